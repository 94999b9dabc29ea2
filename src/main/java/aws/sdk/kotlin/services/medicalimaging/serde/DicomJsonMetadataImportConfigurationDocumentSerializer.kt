/*
 * Writes a DicomJsonMetadataImportConfiguration as a JSON object with a single
 * "dicomMetadataMappings" list. Each mapping is serialized in order through
 * serializeDicomMetadataMappingDocument, under the same field name the matching deserializer
 * reads.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDicomJsonMetadataImportConfigurationDocument(serializer: Serializer, input: DicomJsonMetadataImportConfiguration) {
    val DICOMMETADATAMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dicomMetadataMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICOMMETADATAMAPPINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(DICOMMETADATAMAPPINGS_DESCRIPTOR) {
            // Elements keep their list order, and the loop runs zero times for an empty list.
            // asSdkSerializable wraps each element so the list writer can call the mapping
            // serializer.
            for (el0 in input.dicomMetadataMappings) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeDicomMetadataMappingDocument))
            }
        }
    }
}
