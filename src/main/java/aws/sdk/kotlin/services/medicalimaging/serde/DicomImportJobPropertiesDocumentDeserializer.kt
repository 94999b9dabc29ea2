/*
 * Reads one DicomImportJobProperties object from a Deserializer that the caller already has
 * positioned, so it can be used for a nested document. JSON keys are mapped to builder fields by
 * name. Timestamps are read as epoch seconds. The nested importConfiguration object is handed to
 * deserializeImportConfigurationDocument on the same deserializer, so it is fully consumed before
 * the loop looks for the next key. Unknown keys are skipped, and the builder goes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobProperties
import aws.sdk.kotlin.services.medicalimaging.model.JobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDicomImportJobPropertiesDocument(
    deserializer: Deserializer
): DicomImportJobProperties {
    val builder = DicomImportJobProperties.Builder()
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAccessRoleArn"))
    val DATASTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datastoreId"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val IMPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("importConfiguration"))
    val INPUTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputS3Uri"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobStatus"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OUTPUTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputS3Uri"))
    val SUBMITTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("submittedAt"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(DATASTOREID_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(IMPORTCONFIGURATION_DESCRIPTOR)
        field(INPUTS3URI_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(OUTPUTS3URI_DESCRIPTOR)
        field(SUBMITTEDAT_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null at the end of the object. Keys can
    // arrive in any order, and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                DATASTOREID_DESCRIPTOR.index -> builder.datastoreId = deserializeString()
                // EPOCH_SECONDS means a JSON number of seconds since the Unix epoch, so 60 reads
                // as one minute past it; submittedAt is read the same way.
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The outer deserializer is passed on, so the nested reader consumes the whole
                // importConfiguration value from the shared stream.
                IMPORTCONFIGURATION_DESCRIPTOR.index -> builder.importConfiguration = deserializeImportConfigurationDocument(deserializer)
                INPUTS3URI_DESCRIPTOR.index -> builder.inputS3Uri = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // The job status comes in as a string and is converted with JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString().let { JobStatus.fromValue(it) }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                OUTPUTS3URI_DESCRIPTOR.index -> builder.outputS3Uri = deserializeString()
                SUBMITTEDAT_DESCRIPTOR.index -> builder.submittedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called on its own here, rather than chained as in the operation
    // deserializer, before build.
    builder.correctErrors()
    return builder.build()
}
