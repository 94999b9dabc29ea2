/*
 * Writes a DicomMetadataMapping as a JSON object, using the same three field names that the
 * deserializer reads. studyInstanceUid and metadataFilePath are passed to field directly, while
 * seriesInstanceUid is written only when it is non-null.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDicomMetadataMappingDocument(serializer: Serializer, input: DicomMetadataMapping) {
    val METADATAFILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataFilePath"))
    val SERIESINSTANCEUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("seriesInstanceUID"))
    val STUDYINSTANCEUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("studyInstanceUID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFILEPATH_DESCRIPTOR)
        field(SERIESINSTANCEUID_DESCRIPTOR)
        field(STUDYINSTANCEUID_DESCRIPTOR)
    }
    // Fields are written in the order study, series, then file path, which differs from the
    // descriptor order. Because the reader matches keys by name, it does not depend on this order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(STUDYINSTANCEUID_DESCRIPTOR, input.studyInstanceUid)
        input.seriesInstanceUid?.let { field(SERIESINSTANCEUID_DESCRIPTOR, it) }
        field(METADATAFILEPATH_DESCRIPTOR, input.metadataFilePath)
    }
}
