/*
 * Tests the document deserializers for reply structures by feeding JSON text straight to each
 * function through a JsonDeserializer. They check that every known member is read and that unknown
 * keys at any nesting depth are skipped without losing later keys. They also check that JSON null
 * counts as absent, that missing required members get placeholders, and that union members decode
 * or fall back to SdkUnknown.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetProperties
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetState
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetWorkflowStatus
import aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration
import aws.sdk.kotlin.services.medicalimaging.model.JobStatus
import aws.sdk.kotlin.services.medicalimaging.model.Overrides
import aws.sdk.kotlin.services.medicalimaging.model.StorageTier
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class ReplyDocumentsTest {
    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    @Test
    fun imageSetPropertiesReadAllMembersSkippingUnknownNestedKeys() {
        val properties = deserializeImageSetPropertiesDocument(
            json(
                """{"extra":{"a":{"b":[1,{"c":"}"}]}},"imageSetId":"is-1","versionId":"3","imageSetState":"ACTIVE",""" +
                    """"ImageSetWorkflowStatus":"COPYING_WITH_READ_ONLY_ACCESS","createdAt":1700000000,"updatedAt":1700000001.5,""" +
                    """"deletedAt":1700000002,"isPrimary":false,"message":"ok","overrides":{"forced":true,"more":[null]}}""",
            ),
        )
        val expected = ImageSetProperties {
            imageSetId = "is-1"
            versionId = "3"
            imageSetState = ImageSetState.Active
            imageSetWorkflowStatus = ImageSetWorkflowStatus.CopyingWithReadOnlyAccess
            createdAt = Instant.fromEpochSeconds(1700000000)
            // The wire value 1700000001.5 becomes 1700000001 seconds plus 500_000_000 nanoseconds.
            updatedAt = Instant.fromEpochSeconds(1700000001, 500_000_000)
            deletedAt = Instant.fromEpochSeconds(1700000002)
            isPrimary = false
            message = "ok"
            overrides = Overrides { forced = true }
        }
        assertEquals(expected, properties)
    }

    @Test
    fun imageSetPropertiesMissingRequiredMembersGetPlaceholders() {
        // Only message is present, so correctErrors sets the required ids to "" and the state to
        // SdkUnknown("no value provided").
        val properties = deserializeImageSetPropertiesDocument(json("""{"message":"partial"}"""))
        assertEquals("", properties.imageSetId)
        assertEquals("", properties.versionId)
        assertEquals(ImageSetState.SdkUnknown("no value provided"), properties.imageSetState)
    }

    @Test
    fun imageSetPropertiesNullMembersCountAsAbsent() {
        // Explicit nulls for message and overrides leave them unset, so the result equals a model
        // built without them.
        val properties = deserializeImageSetPropertiesDocument(
            json("""{"imageSetId":"is-1","message":null,"overrides":null,"versionId":"3","imageSetState":"ACTIVE"}"""),
        )
        assertEquals(ImageSetProperties { imageSetId = "is-1"; versionId = "3"; imageSetState = ImageSetState.Active }, properties)
    }

    @Test
    fun imageSetsMetadataSummaryReadsTagsAndTheKeysAfterThem() {
        // The last key inside DICOMTags, DICOMStudyDescription, holds an object. The test checks
        // only that the keys after the DICOMTags object are still read correctly.
        val summary = deserializeImageSetsMetadataSummaryDocument(
            json(
                """{"imageSetId":"is-2","DICOMTags":{"DICOMAccessionNumber":"acc","DICOMNumberOfStudyRelatedInstances":12,""" +
                    """"DICOMNumberOfStudyRelatedSeries":3,"DICOMPatientBirthDate":"19700101","DICOMPatientId":"pid",""" +
                    """"DICOMPatientName":"Doe^J","DICOMPatientSex":"O","DICOMSeriesBodyPart":"HAND","DICOMSeriesInstanceUID":"1.9",""" +
                    """"DICOMStudyDescription":{"x":1}},"version":4,"storageTier":"ARCHIVE_INSTANT_ACCESS","isPrimary":true,""" +
                    """"createdAt":10,"updatedAt":20,"lastAccessedAt":30}""",
            ),
        )
        // Tag members come from DICOM-prefixed wire keys, such as DICOMSeriesInstanceUID into
        // dicomSeriesInstanceUid, and the two counts arrive as JSON numbers.
        val tags = summary.dicomTags!!
        assertEquals(
            listOf("acc", 12, 3, "19700101", "pid", "Doe^J", "O", "HAND", "1.9"),
            listOf(
                tags.dicomAccessionNumber, tags.dicomNumberOfStudyRelatedInstances, tags.dicomNumberOfStudyRelatedSeries,
                tags.dicomPatientBirthDate, tags.dicomPatientId, tags.dicomPatientName, tags.dicomPatientSex,
                tags.dicomSeriesBodyPart, tags.dicomSeriesInstanceUid,
            ),
        )
        assertEquals("is-2", summary.imageSetId)
        assertEquals(4, summary.version)
        assertEquals(StorageTier.ArchiveInstantAccess, summary.storageTier)
        assertEquals(true, summary.isPrimary)
        // The whole-second timestamps 10, 20 and 30 come back as those epoch seconds.
        assertEquals(listOf(10L, 20L, 30L), listOf(summary.createdAt, summary.updatedAt, summary.lastAccessedAt).map { it!!.value.epochSecond })
    }

    @Test
    fun importJobPropertiesReadTheImportConfiguration() {
        // The union object holds one member key, so importConfiguration becomes the
        // DicomJsonMetadataImportConfiguration variant. The wire key studyInstanceUID fills
        // studyInstanceUid, and seriesInstanceUID appears in only one mapping.
        val job = deserializeDicomImportJobPropertiesDocument(
            json(
                """{"jobId":"j","importConfiguration":{"dicomJsonMetadataImportConfiguration":{"dicomMetadataMappings":[""" +
                    """{"metadataFilePath":"a.json","studyInstanceUID":"1.2"},""" +
                    """{"metadataFilePath":"b.json","studyInstanceUID":"1.3","seriesInstanceUID":"1.3.1"}]}},""" +
                    """"jobName":"n","jobStatus":"COMPLETED","datastoreId":"d","dataAccessRoleArn":"r","inputS3Uri":"i",""" +
                    """"outputS3Uri":"o","message":"done","submittedAt":5,"endedAt":6}""",
            ),
        )
        val mappings = job.importConfiguration!!.asDicomJsonMetadataImportConfiguration().dicomMetadataMappings
        assertEquals(
            listOf(
                DicomMetadataMapping { metadataFilePath = "a.json"; studyInstanceUid = "1.2" },
                DicomMetadataMapping { metadataFilePath = "b.json"; studyInstanceUid = "1.3"; seriesInstanceUid = "1.3.1" },
            ),
            mappings,
        )
        assertEquals(
            listOf("j", "n", "d", "r", "i", "o", "done"),
            listOf(job.jobId, job.jobName, job.datastoreId, job.dataAccessRoleArn, job.inputS3Uri, job.outputS3Uri, job.message),
        )
        assertEquals(JobStatus.Completed, job.jobStatus)
        assertEquals(Instant.fromEpochSeconds(5), job.submittedAt)
        assertEquals(Instant.fromEpochSeconds(6), job.endedAt)
    }

    @Test
    fun importConfigurationWithAnUnknownMemberIsSdkUnknown() {
        // A union key the reader does not know gives ImportConfiguration.SdkUnknown. Its nested
        // value is skipped, so the jobId after it is still read.
        val job = deserializeDicomImportJobPropertiesDocument(
            json("""{"importConfiguration":{"dicomPartTenImportConfiguration":{"mode":["a"]}},"jobId":"j"}"""),
        )
        assertEquals(ImportConfiguration.SdkUnknown, job.importConfiguration)
        assertEquals("j", job.jobId)
    }
}
