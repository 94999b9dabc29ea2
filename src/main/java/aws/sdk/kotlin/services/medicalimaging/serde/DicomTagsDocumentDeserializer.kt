/*
 * Reads DicomTags from a JSON object. One descriptor per known key ties the JSON name, such as
 * "DICOMPatientId", to a serial kind. The two study-related counts are read as integers and the
 * rest as strings. The loop assigns each known key to its builder field, skips unknown keys, and
 * stops when findNextFieldIndex returns null; correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomTags
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDicomTagsDocument(deserializer: Deserializer): DicomTags {
    val builder = DicomTags.Builder()
    val DICOMACCESSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMAccessionNumber"))
    val DICOMNUMBEROFSTUDYRELATEDINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DICOMNumberOfStudyRelatedInstances"))
    val DICOMNUMBEROFSTUDYRELATEDSERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DICOMNumberOfStudyRelatedSeries"))
    val DICOMPATIENTBIRTHDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMPatientBirthDate"))
    val DICOMPATIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMPatientId"))
    val DICOMPATIENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMPatientName"))
    val DICOMPATIENTSEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMPatientSex"))
    val DICOMSERIESBODYPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMSeriesBodyPart"))
    val DICOMSERIESINSTANCEUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DICOMSeriesInstanceUID"))
    // Only keys registered here can be matched by the branches below; an unregistered key lands in
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICOMACCESSIONNUMBER_DESCRIPTOR)
        field(DICOMNUMBEROFSTUDYRELATEDINSTANCES_DESCRIPTOR)
        field(DICOMNUMBEROFSTUDYRELATEDSERIES_DESCRIPTOR)
        field(DICOMPATIENTBIRTHDATE_DESCRIPTOR)
        field(DICOMPATIENTID_DESCRIPTOR)
        field(DICOMPATIENTNAME_DESCRIPTOR)
        field(DICOMPATIENTSEX_DESCRIPTOR)
        field(DICOMSERIESBODYPART_DESCRIPTOR)
        field(DICOMSERIESINSTANCEUID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: {"DICOMPatientId":"P1","DICOMNumberOfStudyRelatedSeries":3,"x":1} sets
            // dicomPatientId to "P1" and dicomNumberOfStudyRelatedSeries to 3, and skips "x". Keys
            // that are absent leave their builder fields untouched. A repeated key overwrites the
            // earlier value.
            when (findNextFieldIndex()) {
                DICOMACCESSIONNUMBER_DESCRIPTOR.index -> builder.dicomAccessionNumber = deserializeString()
                // Read with deserializeInt, matching the SerialKind.Integer given in the
                // descriptor.
                DICOMNUMBEROFSTUDYRELATEDINSTANCES_DESCRIPTOR.index -> builder.dicomNumberOfStudyRelatedInstances = deserializeInt()
                DICOMNUMBEROFSTUDYRELATEDSERIES_DESCRIPTOR.index -> builder.dicomNumberOfStudyRelatedSeries = deserializeInt()
                DICOMPATIENTBIRTHDATE_DESCRIPTOR.index -> builder.dicomPatientBirthDate = deserializeString()
                DICOMPATIENTID_DESCRIPTOR.index -> builder.dicomPatientId = deserializeString()
                DICOMPATIENTNAME_DESCRIPTOR.index -> builder.dicomPatientName = deserializeString()
                DICOMPATIENTSEX_DESCRIPTOR.index -> builder.dicomPatientSex = deserializeString()
                DICOMSERIESBODYPART_DESCRIPTOR.index -> builder.dicomSeriesBodyPart = deserializeString()
                DICOMSERIESINSTANCEUID_DESCRIPTOR.index -> builder.dicomSeriesInstanceUid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once all keys are read and before build.
    builder.correctErrors()
    return builder.build()
}
