/*
 * Writes a DicomStudyDateAndTime as a JSON object with the keys DICOMStudyDate and DICOMStudyTime.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomStudyDateAndTime
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDicomStudyDateAndTimeDocument(serializer: Serializer, input: DicomStudyDateAndTime) {
    // Unlike the camel-case keys of the metadata mapping, these keys use an uppercase DICOM prefix
    // and must be kept exactly as written.
    val DICOMSTUDYDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMStudyDate"))
    val DICOMSTUDYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMStudyTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICOMSTUDYDATE_DESCRIPTOR)
        field(DICOMSTUDYTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DICOMSTUDYDATE_DESCRIPTOR, input.dicomStudyDate)
        // The time is optional: when dicomStudyTime is null, its key is left out of the object
        // entirely, whereas the date is always passed to field.
        input.dicomStudyTime?.let { field(DICOMSTUDYTIME_DESCRIPTOR, it) }
    }
}
