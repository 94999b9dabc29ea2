/*
 * Tests the generated model classes: required-member checks in build and copy, correctErrors
 * placeholders, value equality and hashing, redaction in toString, enum wire values, union
 * accessors, and the error type carried by service exceptions. Small factory helpers build valid
 * instances with every required member set. Each helper takes an optional builder block that runs
 * last, so a test can override or null out single members.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertNotSame
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ModelsTest {
    /**
     * One fixed instant is shared by every built model, so two builds of the same shape carry
     * equal timestamps.
     */
    private val t = Instant.fromEpochSeconds(1_700_000_000)

    /**
     * The block runs after the defaults, so any assignment in it, including null, replaces the
     * default value.
     */
    private fun summary(block: DicomImportJobSummary.Builder.() -> Unit = {}) = DicomImportJobSummary {
        datastoreId = "ds"; jobId = "job"; jobName = "name"; jobStatus = JobStatus.Completed
        block()
    }

    private fun mapping(block: DicomMetadataMapping.Builder.() -> Unit = {}) = DicomMetadataMapping {
        metadataFilePath = "meta.json"; studyInstanceUid = "1.2.840.1"
        block()
    }

    private fun config() = DicomJsonMetadataImportConfiguration { dicomMetadataMappings = listOf(mapping()) }

    private fun versions() = ListImageSetVersionsResponse {
        imageSetPropertiesList = listOf(
            ImageSetProperties { imageSetId = "is"; imageSetState = ImageSetState.Active; versionId = "1"; createdAt = t },
        )
        nextToken = "next"
    }

    @Test
    fun requiredMembersMustBeSetOptionalMayStayNull() {
        // Each case pairs a member name with a build that leaves that required member null; list
        // and map members are simply never set.
        val cases = listOf<Pair<String, () -> Any>>(
            "datastoreId" to { summary { datastoreId = null } },
            "jobId" to { summary { jobId = null } },
            "jobName" to { summary { jobName = null } },
            "jobStatus" to { summary { jobStatus = null } },
            "metadataFilePath" to { mapping { metadataFilePath = null } },
            "studyInstanceUid" to { mapping { studyInstanceUid = null } },
            "dicomMetadataMappings" to { DicomJsonMetadataImportConfiguration {} },
            "copiableAttributes" to { MetadataCopies {} },
            "imageSetPropertiesList" to { ListImageSetVersionsResponse { nextToken = "n" } },
            "tags" to { ListTagsForResourceResponse {} },
        )
        for ((member, build) in cases) {
            // The message must name the missing member, so a case fails if the check fires for
            // some other member.
            val e = assertFailsWith<IllegalArgumentException>(member) { build() }
            assertTrue(e.message!!.contains(member), "message of $member: ${e.message}")
        }
        // Every optional member left null.
        summary()
        mapping()
        // An empty list counts as set; only null is rejected, not emptiness.
        ListImageSetVersionsResponse { imageSetPropertiesList = emptyList() }
    }

    @Test
    fun copyKeepsUntouchedMembersAndChecksAgain() {
        // copy starts from every member of s, so the optional members set here must survive while
        // only jobName changes.
        val s = summary { dataAccessRoleArn = "arn"; endedAt = t; message = "m"; submittedAt = t }
        assertEquals(
            summary { dataAccessRoleArn = "arn"; endedAt = t; message = "m"; submittedAt = t; jobName = "other" },
            s.copy { jobName = "other" },
        )
        val m = mapping { seriesInstanceUid = "1.2.840.2" }
        assertEquals(mapping { seriesInstanceUid = "1.2.840.2"; metadataFilePath = "p" }, m.copy { metadataFilePath = "p" })
        val v = versions()
        assertEquals(ListImageSetVersionsResponse { imageSetPropertiesList = v.imageSetPropertiesList; nextToken = "x" }, v.copy { nextToken = "x" })
        val c = config()
        val mc = MetadataCopies { copiableAttributes = "{}" }
        val tr = ListTagsForResourceResponse { tags = mapOf("k" to "v") }
        // These three have only required members set, and copy with no block must give an equal
        // value.
        assertEquals(c, c.copy())
        assertEquals(mc, mc.copy())
        assertEquals(tr, tr.copy())

        // copy repeats the required-member check of the first build, so nulling a required member
        // in a copy also throws IllegalArgumentException.
        listOf<() -> Any>(
            { s.copy { jobStatus = null } },
            { m.copy { studyInstanceUid = null } },
            { v.copy { imageSetPropertiesList = null } },
            { c.copy { dicomMetadataMappings = null } },
            { mc.copy { copiableAttributes = null } },
            { tr.copy { tags = null } },
        ).forEach { assertFailsWith<IllegalArgumentException> { it() } }
    }

    @Test
    fun correctErrorsFillsPlaceholders() {
        // correctErrors on an empty builder sets each required string to "" and the required enum
        // to SdkUnknown("no value provided"), so build() no longer throws.
        assertEquals(
            summary { datastoreId = ""; jobId = ""; jobName = ""; jobStatus = JobStatus.SdkUnknown("no value provided") },
            DicomImportJobSummary.Builder().correctErrors().build(),
        )
        // A member already set is kept.
        assertEquals(
            summary { datastoreId = ""; jobName = ""; jobStatus = JobStatus.Failed },
            DicomImportJobSummary.Builder().apply { jobId = "job"; jobStatus = JobStatus.Failed }.correctErrors().build(),
        )
        assertEquals(mapping { metadataFilePath = ""; studyInstanceUid = "" }, DicomMetadataMapping.Builder().correctErrors().build())
    }

    @Test
    fun equalityAndHashAreByValue() {
        val builds = listOf<() -> Any>(
            { summary { endedAt = t; message = "m" } },
            { mapping { seriesInstanceUid = "1.2.840.2" } },
            { config() },
            { MetadataCopies { copiableAttributes = "{}" } },
            { versions() },
            { ListTagsForResourceResponse { tags = mapOf("a" to "1", "b" to "2") } },
            { InternalServerException { message = "boom" } },
            { NotAcceptableException { message = "no" } },
        )
        // Two separate builds must be distinct objects yet equal with equal hashes, which shows
        // equality compares members rather than identity. This holds for lists, maps and exception
        // classes too.
        for (build in builds) {
            val a = build()
            val b = build()
            assertNotSame(a, b)
            assertEquals(a, b)
            assertEquals(a.hashCode(), b.hashCode())
        }
        // Changing one optional member, from null to a value or back, must break equality.
        assertNotEquals(summary(), summary { message = "m" })
        assertNotEquals(mapping(), mapping { studyInstanceUid = "9.9" })
        assertNotEquals(versions(), versions().copy { nextToken = null })
        assertNotEquals(MetadataCopies { copiableAttributes = "a" }, MetadataCopies { copiableAttributes = "b" })
    }

    @Test
    fun toStringRedactsSensitiveMembers() {
        // Both the study and series UIDs are kept out of toString while the file path still
        // appears, so redaction is decided member by member.
        val m = mapping { seriesInstanceUid = "1.2.840.2" }.toString()
        assertFalse(m.contains("1.2.840.1") || m.contains("1.2.840.2"), m)
        assertTrue(m.contains("meta.json"), m)
        // The secret value must be absent and the output must contain the word Redacted.
        val c = MetadataCopies { copiableAttributes = "secret" }.toString()
        assertFalse(c.contains("secret"), c)
        assertTrue(c.contains("Redacted"), c)
    }

    /**
     * Checks three things: values() lists the known constants in order, each wire string maps to
     * its constant, and matching is case-sensitive. For example, "completed" yields
     * SdkUnknown("completed") rather than Completed.
     */
    private fun <T> checkEnum(known: List<T>, wire: List<String>, values: List<T>, fromValue: (String) -> T, unknown: (String) -> T) {
        assertEquals(known, values)
        assertEquals(known, wire.map(fromValue))
        for (w in wire) assertEquals(unknown(w.lowercase()), fromValue(w.lowercase()))
    }

    @Test
    fun enumsMatchExactlyAndListKnownValues() {
        checkEnum(
            listOf(JobStatus.Completed, JobStatus.Failed, JobStatus.InProgress, JobStatus.Submitted),
            listOf("COMPLETED", "FAILED", "IN_PROGRESS", "SUBMITTED"),
            JobStatus.values(), JobStatus::fromValue, JobStatus::SdkUnknown,
        )
        checkEnum(
            listOf(LosslessStorageFormat.Htj2K, LosslessStorageFormat.Jpeg2000Lossless), listOf("HTJ2K", "JPEG_2000_LOSSLESS"),
            LosslessStorageFormat.values(), LosslessStorageFormat::fromValue, LosslessStorageFormat::SdkUnknown,
        )
        checkEnum(listOf(Operator.Between, Operator.Equal), listOf("BETWEEN", "EQUAL"), Operator.values(), Operator::fromValue, Operator::SdkUnknown)
    }

    @Test
    fun unionAccessorsReturnValueOrFail() {
        val c = config()
        val ic = ImportConfiguration.DicomJsonMetadataImportConfiguration(c)
        assertSame(c, ic.asDicomJsonMetadataImportConfiguration())
        assertSame(c, ic.asDicomJsonMetadataImportConfigurationOrNull())
        // The SdkUnknown variant gives null from the OrNull accessor and ClassCastException from
        // the plain one.
        assertNull(ImportConfiguration.SdkUnknown.asDicomJsonMetadataImportConfigurationOrNull())
        assertFailsWith<ClassCastException> { ImportConfiguration.SdkUnknown.asDicomJsonMetadataImportConfiguration() }

        val d = DicomUpdates { updatableAttributes = byteArrayOf(1) }
        val du = MetadataUpdates.DicomUpdates(d)
        // RevertToVersionId wraps a plain String. Its accessors return that string, while the
        // accessors for the other variant give null or throw.
        val rv = MetadataUpdates.RevertToVersionId("3")
        assertSame(d, du.asDicomUpdates())
        assertSame(d, du.asDicomUpdatesOrNull())
        assertEquals("3", rv.asRevertToVersionId())
        assertEquals("3", rv.asRevertToVersionIdOrNull())
        assertNull(rv.asDicomUpdatesOrNull())
        assertNull(du.asRevertToVersionIdOrNull())
        assertFailsWith<ClassCastException> { rv.asDicomUpdates() }
        assertFailsWith<ClassCastException> { du.asRevertToVersionId() }
    }

    @Test
    fun exceptionsCarryErrorTypeAndKeepMessageThroughCopy() {
        // copy() on an exception must keep the message and the error type. The type is read from
        // sdkErrorMetadata: Server for InternalServerException and Client for
        // NotAcceptableException.
        val cases = listOf<Pair<ServiceException, ServiceException.ErrorType>>(
            InternalServerException { message = "boom" }.copy() to ServiceException.ErrorType.Server,
            NotAcceptableException { message = "boom" }.copy() to ServiceException.ErrorType.Client,
        )
        for ((e, type) in cases) {
            assertEquals("boom", e.message)
            assertEquals(type, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        }
    }
}
