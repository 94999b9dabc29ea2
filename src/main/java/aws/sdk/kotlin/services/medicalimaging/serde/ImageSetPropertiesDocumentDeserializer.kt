/*
 * Reads one JSON object into an ImageSetProperties by matching each key against a set of field
 * descriptors and filling a builder. The descriptors are registered in one object descriptor, and
 * the struct reader hands back the index of each key it meets. The loop runs until no field is
 * left. Enum fields are read as strings and converted, timestamps are read as epoch seconds, and
 * the nested overrides object goes to its own document reader. The builder is corrected and built
 * only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.ImageSetProperties
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetState
import aws.sdk.kotlin.services.medicalimaging.model.ImageSetWorkflowStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A key that appears twice is assigned twice, so the later value replaces the earlier one.
 */
fun deserializeImageSetPropertiesDocument(deserializer: Deserializer): ImageSetProperties {
    val builder = ImageSetProperties.Builder()
    // The wire name is matched exactly as written, including its capital first letter, unlike the
    // other keys here.
    val IMAGESETWORKFLOWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ImageSetWorkflowStatus"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DELETEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deletedAt"))
    val IMAGESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageSetId"))
    val IMAGESETSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("imageSetState"))
    val ISPRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPrimary"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("overrides"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionId"))

    // findNextFieldIndex can report only the descriptors registered here, so a new field needs a
    // descriptor, a field call and a when branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGESETWORKFLOWSTATUS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DELETEDAT_DESCRIPTOR)
        field(IMAGESETID_DESCRIPTOR)
        field(IMAGESETSTATE_DESCRIPTOR)
        field(ISPRIMARY_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }
    
    // correctErrors runs on the builder before build, after every key has been read, so it acts on
    // the final set of assigned values.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a plain string and fromValue maps it, so a value the enum
                // does not list is handled by fromValue rather than by this loop.
                IMAGESETWORKFLOWSTATUS_DESCRIPTOR.index -> builder.imageSetWorkflowStatus = ImageSetWorkflowStatus.fromValue(deserializeString())
                // All three timestamps use EPOCH_SECONDS, so a numeric value such as 1.5 is read
                // as one and a half seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETEDAT_DESCRIPTOR.index -> builder.deletedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IMAGESETID_DESCRIPTOR.index -> builder.imageSetId = deserializeString()
                IMAGESETSTATE_DESCRIPTOR.index -> builder.imageSetState = ImageSetState.fromValue(deserializeString())
                ISPRIMARY_DESCRIPTOR.index -> builder.isPrimary = deserializeBoolean()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The same deserializer is passed on, so the nested reader consumes the whole
                // overrides object before this loop asks for the next key.
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializeOverridesDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                // A null index means the object has no more keys. Fields that never appeared stay
                // unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let { builder.correctErrors(); builder.build() }
}
