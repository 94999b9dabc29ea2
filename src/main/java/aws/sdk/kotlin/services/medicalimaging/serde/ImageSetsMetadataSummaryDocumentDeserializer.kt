/*
 * Reads one JSON object into an ImageSetsMetadataSummary, using the same descriptor and builder
 * pattern as the other document readers. The struct reader returns the index of each key it finds,
 * and a when branch decodes that value into the matching builder property. The nested DICOMTags
 * object is handed to its own reader on the same deserializer. The storage tier is converted from
 * its string form, timestamps are read as epoch seconds, and the version is read as an integer.
 * Keys not listed are skipped, and the builder is corrected and built once the object is
 * exhausted.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.ImageSetsMetadataSummary
import aws.sdk.kotlin.services.medicalimaging.model.StorageTier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Keys may arrive in any order, because each one is dispatched by index rather than by position.
 */
fun deserializeImageSetsMetadataSummaryDocument(deserializer: Deserializer): ImageSetsMetadataSummary {
    val builder = ImageSetsMetadataSummary.Builder()
    val DICOMTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DICOMTags"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val IMAGESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageSetId"))
    val ISPRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPrimary"))
    val LASTACCESSEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAccessedAt"))
    val STORAGETIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageTier"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("version"))

    // Each key must be registered here to get an index that the loop below can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICOMTAGS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(IMAGESETID_DESCRIPTOR)
        field(ISPRIMARY_DESCRIPTOR)
        field(LASTACCESSEDAT_DESCRIPTOR)
        field(STORAGETIER_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested reader must consume the entire DICOMTags object so the outer loop
                // resumes at the next sibling key.
                DICOMTAGS_DESCRIPTOR.index -> builder.dicomTags = deserializeDicomTagsDocument(deserializer)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IMAGESETID_DESCRIPTOR.index -> builder.imageSetId = deserializeString()
                ISPRIMARY_DESCRIPTOR.index -> builder.isPrimary = deserializeBoolean()
                LASTACCESSEDAT_DESCRIPTOR.index -> builder.lastAccessedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // fromValue receives the raw string, so the loop itself never rejects a tier
                // value.
                STORAGETIER_DESCRIPTOR.index -> builder.storageTier = StorageTier.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The value is read with deserializeInt, so the wire value must fit a Kotlin Int.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // Any key without a descriptor falls to the skipValue branch below, so unknown
                // fields are passed over instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let { builder.correctErrors(); builder.build() }
}
