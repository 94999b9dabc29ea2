/*
 * Tests StartDICOMImportJob at the HTTP layer and defines two helpers that DeleteImageSetTest also
 * uses: call, which wraps a status and headers in an HttpCall, and errorTypes, which maps each
 * modelled error code to its exception class. The tests cover path and body encoding, reply
 * parsing with placeholders, how the error code is picked from the header or the body, and the
 * fallback for unlisted codes and for bodies that are not JSON.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.AccessDeniedException
import aws.sdk.kotlin.services.medicalimaging.model.ConflictException
import aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration
import aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping
import aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration
import aws.sdk.kotlin.services.medicalimaging.model.InternalServerException
import aws.sdk.kotlin.services.medicalimaging.model.JobStatus
import aws.sdk.kotlin.services.medicalimaging.model.MedicalImagingException
import aws.sdk.kotlin.services.medicalimaging.model.ResourceNotFoundException
import aws.sdk.kotlin.services.medicalimaging.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobRequest
import aws.sdk.kotlin.services.medicalimaging.model.ThrottlingException
import aws.sdk.kotlin.services.medicalimaging.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

/**
 * Wraps only a response, with the given status and each header pair copied in.
 */
internal fun call(status: Int, vararg headers: Pair<String, String>): HttpCall {
    val responseHeaders = Headers()
    headers.forEach { (name, value) -> responseHeaders[name] = value }
    return HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders))
}

/**
 * Keys are the wire error codes, and values are the classes the deserializer must throw for them.
 */
internal val errorTypes = mapOf(
    "AccessDeniedException" to AccessDeniedException::class,
    "ConflictException" to ConflictException::class,
    "InternalServerException" to InternalServerException::class,
    "ResourceNotFoundException" to ResourceNotFoundException::class,
    "ServiceQuotaExceededException" to ServiceQuotaExceededException::class,
    "ThrottlingException" to ThrottlingException::class,
    "ValidationException" to ValidationException::class,
)

class StartDicomImportJobTest {
    private val context = ExecutionContext()

    // id is nullable so one test can leave the required datastoreId unset while every other member
    // stays valid.
    private fun request(id: String?) = StartDicomImportJobRequest {
        datastoreId = id
        clientToken = "t"
        dataAccessRoleArn = "role"
        inputS3Uri = "in/"
        outputS3Uri = "out/"
        importConfiguration = ImportConfiguration.DicomJsonMetadataImportConfiguration(
            DicomJsonMetadataImportConfiguration {
                dicomMetadataMappings = listOf(
                    DicomMetadataMapping { metadataFilePath = "a.json"; studyInstanceUid = "1.2" },
                    DicomMetadataMapping { metadataFilePath = "b.json"; studyInstanceUid = "1.3"; seriesInstanceUid = "1.3.1" },
                )
            },
        )
    }

    private fun reply(body: String, status: Int = 200, vararg headers: Pair<String, String>) =
        StartDICOMImportJobOperationDeserializer().deserialize(context, call(status, *headers), body.toByteArray())

    // Every error reply uses status 400 and must throw a MedicalImagingException, which is
    // returned so the test can check it further.
    private fun error(body: String, vararg headers: Pair<String, String>) =
        assertFailsWith<MedicalImagingException> { reply(body, 400, *headers) }

    @Test
    fun requestAndReplyRoundTrip() {
        val http = StartDICOMImportJobOperationSerializer().serialize(context, request("store/1 a"))
        assertEquals(HttpMethod.POST, http.method)
        // The datastore id becomes one encoded path segment, so "/" turns into %2F and the space
        // into %20.
        assertEquals("/startDICOMImportJob/datastore/store%2F1%20a", http.url.path.encoded)
        assertEquals("application/json", http.headers["Content-Type"])
        // The body holds every member except datastoreId, which appears only in the path. Mapping
        // objects put studyInstanceUID first and omit a null seriesInstanceUID.
        assertEquals(
            """{"clientToken":"t","dataAccessRoleArn":"role","importConfiguration":{"dicomJsonMetadataImportConfiguration":""" +
                """{"dicomMetadataMappings":[{"studyInstanceUID":"1.2","metadataFilePath":"a.json"},""" +
                """{"studyInstanceUID":"1.3","seriesInstanceUID":"1.3.1","metadataFilePath":"b.json"}]}},""" +
                """"inputS3Uri":"in/","outputS3Uri":"out/"}""",
            (http.body as HttpBody.Bytes).bytes.decodeToString(),
        )

        // The unknown "extra" key is skipped, and the 0.25 fraction becomes 250_000_000
        // nanoseconds.
        val response = reply("""{"jobId":"j","extra":{"a":[1]},"datastoreId":"d","jobStatus":"IN_PROGRESS","submittedAt":1700000000.25}""")
        assertEquals("d", response.datastoreId)
        assertEquals("j", response.jobId)
        assertEquals(JobStatus.InProgress, response.jobStatus)
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), response.submittedAt)
    }

    @Test
    fun requestWithoutDatastoreIdFails() {
        assertFailsWith<IllegalArgumentException> { StartDICOMImportJobOperationSerializer().serialize(context, request(null)) }
    }

    @Test
    fun replyWithUnknownStatusAndMissingMembers() {
        // An unknown status is kept as SdkUnknown("PAUSED"). Missing strings become "", and the
        // missing timestamp becomes the Instant at epoch second zero.
        val response = reply("""{"jobStatus":"PAUSED"}""")
        assertEquals(JobStatus.SdkUnknown("PAUSED"), response.jobStatus)
        assertEquals("", response.jobId)
        assertEquals("", response.datastoreId)
        assertEquals(Instant.fromEpochSeconds(0), response.submittedAt)
    }

    @Test
    fun errorCodesGiveTypedExceptions() {
        // The code comes from the X-Amzn-Errortype header. Each case checks the class, the body
        // message, the error type (Server only for InternalServerException), the code, and the 400
        // response kept in the metadata.
        for ((code, type) in errorTypes) {
            val e = error("""{"message":"says $code"}""", "X-Amzn-Errortype" to code)
            assertEquals(type, e::class)
            assertEquals("says $code", e.message)
            val metadata = e.sdkErrorMetadata.attributes
            val fault = if (code == "InternalServerException") ServiceException.ErrorType.Server else ServiceException.ErrorType.Client
            assertEquals(fault, metadata[ServiceErrorMetadata.ErrorType], code)
            assertEquals(code, metadata[ServiceErrorMetadata.ErrorCode])
            assertEquals(HttpStatusCode(400), assertIs<HttpResponse>(metadata[ServiceErrorMetadata.ProtocolResponse]).status)
        }
    }

    @Test
    fun errorCodeComesFromHeaderThenCodeThenTypeAndIsCleaned() {
        // The header wins over a body "code" key and is matched whatever its case. Its value is
        // cleaned by dropping everything up to "#" and from ":" onward, which leaves
        // ConflictException.
        val fromHeader = error("""{"code":"ThrottlingException"}""", "x-amzn-errortype" to "ns#ConflictException:http://internal/")
        assertIs<ConflictException>(fromHeader)
        // Without a header, "code" wins over "__type", and a prefix containing dots before "#" is
        // dropped as well.
        assertIs<ThrottlingException>(error("""{"__type":"ValidationException","code":"ns.v1#ThrottlingException"}"""))
        // When only "__type" is present, it is used and cleaned the same way.
        assertIs<ValidationException>(error("""{"__type":"ns#ValidationException:http://x","message":"m"}"""))
    }

    @Test
    fun unlistedCodeGivesPlainException() {
        // A code that matches no modelled error gives the base MedicalImagingException, still
        // carrying the body message and the raw code.
        val e = error("""{"message":"slow down"}""", "X-Amzn-Errortype" to "TeapotException")
        assertEquals(MedicalImagingException::class, e::class)
        assertEquals("slow down", e.message)
        assertEquals("TeapotException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun bodyThatIsNotJsonGivesParseFailure() {
        // A body that is not JSON gives the base exception with a fixed restJson1 parse-failure
        // message, a cause set, and the protocol response kept in its metadata.
        val e = error("<html>bad gateway</html>")
        assertEquals(MedicalImagingException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
        assertNotNull(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse])
    }
}
