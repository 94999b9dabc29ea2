/*
 * Encodes the ImportConfiguration union as a JSON object with a single key. The when covers both
 * variants. The known one is written under "dicomJsonMetadataImportConfiguration" through
 * serializeDicomJsonMetadataImportConfigurationDocument. SdkUnknown throws SerializationException
 * because it holds no content to write.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportConfigurationDocument(serializer: Serializer, input: ImportConfiguration) {
    val DICOMJSONMETADATAIMPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dicomJsonMetadataImportConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICOMJSONMETADATAIMPORTCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is ImportConfiguration.DicomJsonMetadataImportConfiguration -> {
                field(DICOMJSONMETADATAIMPORTCONFIGURATION_DESCRIPTOR, input.value, ::serializeDicomJsonMetadataImportConfigurationDocument)
            }
            is ImportConfiguration.SdkUnknown -> {
                // A configuration decoded as SdkUnknown therefore cannot be sent back unchanged.
                throw SerializationException("Cannot serialize SdkUnknown")
            }
        }
    }
}
