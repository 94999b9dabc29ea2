/*
 * Reads a JSON object into a DicomMetadataMapping. Three string field descriptors are registered
 * on an object descriptor, and the deserializer walks the object's fields one at a time. Each
 * recognised value is stored on a builder, which is finalised once the object ends.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDicomMetadataMappingDocument(deserializer: Deserializer): DicomMetadataMapping {
    val builder = DicomMetadataMapping.Builder()
    // These JSON names must match the ones written by serializeDicomMetadataMappingDocument; a
    // mismatched name would fall through to skipValue and be lost on a round trip.
    val METADATAFILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataFilePath"))
    val SERIESINSTANCEUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("seriesInstanceUID"))
    val STUDYINSTANCEUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("studyInstanceUID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFILEPATH_DESCRIPTOR)
        field(SERIESINSTANCEUID_DESCRIPTOR)
        field(STUDYINSTANCEUID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The index of each incoming field is matched against the three descriptors, so fields
            // may arrive in any order. An unrecognised name is skipped rather than raising an
            // error, and null marks the end of the object.
            when (findNextFieldIndex()) {
                METADATAFILEPATH_DESCRIPTOR.index -> builder.metadataFilePath = deserializeString()
                SERIESINSTANCEUID_DESCRIPTOR.index -> builder.seriesInstanceUid = deserializeString()
                STUDYINSTANCEUID_DESCRIPTOR.index -> builder.studyInstanceUid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
