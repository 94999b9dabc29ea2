/*
 * Turns one search-by-attribute value into a JSON object that carries a single key, chosen by
 * which variant the input is. Descriptors for all nine possible keys are built on every call and
 * registered on the object descriptor. The `when` then writes only the field matching the input's
 * variant. Timestamps are written as epoch seconds, and the study date-and-time variant is handed
 * to its own nested-struct serializer.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.SearchByAttributeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeSearchByAttributeValueDocument(serializer: Serializer, input: SearchByAttributeValue) {
    val DICOMACCESSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMAccessionNumber"))
    val DICOMPATIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMPatientId"))
    val DICOMSERIESINSTANCEUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMSeriesInstanceUID"))
    val DICOMSTUDYDATEANDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DICOMStudyDateAndTime"))
    val DICOMSTUDYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMStudyId"))
    val DICOMSTUDYINSTANCEUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMStudyInstanceUID"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ISPRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPrimary"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // The object descriptor lists every possible member, not just the one about to be written, so
    // the struct framing knows all field names the object could carry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICOMACCESSIONNUMBER_DESCRIPTOR)
        field(DICOMPATIENTID_DESCRIPTOR)
        field(DICOMSERIESINSTANCEUID_DESCRIPTOR)
        field(DICOMSTUDYDATEANDTIME_DESCRIPTOR)
        field(DICOMSTUDYID_DESCRIPTOR)
        field(DICOMSTUDYINSTANCEUID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ISPRIMARY_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each branch emits exactly one field, so a DicomPatientId input holding "P1" produces
        // {"DICOMPatientId":"P1"} and no other keys.
        when (input) {
            is SearchByAttributeValue.DicomPatientId -> {
                field(DICOMPATIENTID_DESCRIPTOR, input.value)
            }
            is SearchByAttributeValue.DicomAccessionNumber -> {
                field(DICOMACCESSIONNUMBER_DESCRIPTOR, input.value)
            }
            is SearchByAttributeValue.DicomStudyId -> {
                field(DICOMSTUDYID_DESCRIPTOR, input.value)
            }
            is SearchByAttributeValue.DicomStudyInstanceUid -> {
                field(DICOMSTUDYINSTANCEUID_DESCRIPTOR, input.value)
            }
            is SearchByAttributeValue.DicomSeriesInstanceUid -> {
                field(DICOMSERIESINSTANCEUID_DESCRIPTOR, input.value)
            }
            is SearchByAttributeValue.CreatedAt -> {
                // EPOCH_SECONDS makes the instant a numeric count of seconds since the Unix epoch
                // rather than a formatted date string; updatedAt below follows the same rule.
                field(CREATEDAT_DESCRIPTOR, input.value, TimestampFormat.EPOCH_SECONDS)
            }
            is SearchByAttributeValue.UpdatedAt -> {
                field(UPDATEDAT_DESCRIPTOR, input.value, TimestampFormat.EPOCH_SECONDS)
            }
            is SearchByAttributeValue.DicomStudyDateAndTime -> {
                // This value is a structure, so its inner fields are written by
                // serializeDicomStudyDateAndTimeDocument inside this key's nested object.
                field(DICOMSTUDYDATEANDTIME_DESCRIPTOR, input.value, ::serializeDicomStudyDateAndTimeDocument)
            }
            is SearchByAttributeValue.IsPrimary -> {
                field(ISPRIMARY_DESCRIPTOR, input.value)
            }
            is SearchByAttributeValue.SdkUnknown -> {
                // An unrecognised variant carries no field to write, so serialization fails with
                // an exception instead of sending an empty object.
                throw SerializationException("Cannot serialize SdkUnknown")
            }
        }
    }
}
