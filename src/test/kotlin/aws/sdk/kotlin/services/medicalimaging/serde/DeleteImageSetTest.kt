/*
 * Tests the DeleteImageSet serializer and deserializer. The request goes into the URL path with no
 * body, a 200 reply is read into the response, and error replies with a code in the JSON body
 * become typed exceptions.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DeleteImageSetRequest
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetState
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetWorkflowStatus
import aws.sdk.kotlin.services.medicalimaging.model.MedicalImagingException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class DeleteImageSetTest {
    private val context = ExecutionContext()

    @Test
    fun requestAndReplyRoundTrip() {
        val http = DeleteImageSetOperationSerializer().serialize(context, DeleteImageSetRequest { datastoreId = "ds 1"; imageSetId = "set/2" })
        assertEquals(HttpMethod.POST, http.method)
        // Each id is percent-encoded as a single path segment. The space becomes %20 and the slash
        // %2F, so "set/2" does not split the path.
        assertEquals("/datastore/ds%201/imageSet/set%2F2/deleteImageSet", http.url.path.encoded)
        assertEquals(HttpBody.Empty, http.body)
        // With an empty body no Content-Type header is sent.
        assertNull(http.headers["Content-Type"])

        val body = """{"datastoreId":"ds 1","imageSetId":"set/2","imageSetState":"LOCKED","imageSetWorkflowStatus":"SHREDDING"}"""
        val response = DeleteImageSetOperationDeserializer().deserialize(context, call(200), body.toByteArray())
        assertEquals("ds 1", response.datastoreId)
        assertEquals("set/2", response.imageSetId)
        assertEquals(ImageSetState.Locked, response.imageSetState)
        // An unrecognised workflow status is kept as SdkUnknown holding the raw string instead of
        // failing the parse.
        assertEquals(ImageSetWorkflowStatus.SdkUnknown("SHREDDING"), response.imageSetWorkflowStatus)
    }

    @Test
    fun requestMissingAnIdFailsNamingIt() {
        // A missing path id fails when the request is serialized, and the message names the
        // member.
        val noStore = assertFailsWith<IllegalArgumentException> {
            DeleteImageSetOperationSerializer().serialize(context, DeleteImageSetRequest { imageSetId = "s" })
        }
        assertContains(noStore.message!!, "datastoreId")
        val noSet = assertFailsWith<IllegalArgumentException> {
            DeleteImageSetOperationSerializer().serialize(context, DeleteImageSetRequest { datastoreId = "d" })
        }
        assertContains(noSet.message!!, "imageSetId")
    }

    @Test
    fun errorCodesGiveTypedExceptions() {
        // throwDeleteImageSetError does not list ServiceQuotaExceededException.
        val expected = errorTypes + ("ServiceQuotaExceededException" to MedicalImagingException::class)
        for ((code, type) in expected) {
            val e = assertFailsWith<MedicalImagingException> {
                // Here the code comes only from the body's "code" key, with status 409 and no
                // error header.
                DeleteImageSetOperationDeserializer().deserialize(context, call(409), """{"code":"$code","message":"no: $code"}""".toByteArray())
            }
            assertEquals(type, e::class)
            assertEquals("no: $code", e.message)
            assertEquals(code, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
    }
}
