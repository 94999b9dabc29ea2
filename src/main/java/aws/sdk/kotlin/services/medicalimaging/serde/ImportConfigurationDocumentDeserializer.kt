/*
 * Decodes the ImportConfiguration union from a JSON object. A
 * "dicomJsonMetadataImportConfiguration" key becomes the DicomJsonMetadataImportConfiguration
 * variant through its document deserializer. Any other key is skipped and recorded as SdkUnknown.
 * The last key read decides the result, and an object with no keys fails checkNotNull with
 * IllegalStateException.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImportConfigurationDocument(deserializer: Deserializer): ImportConfiguration {
    var value: ImportConfiguration? = null
    val DICOMJSONMETADATAIMPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dicomJsonMetadataImportConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICOMJSONMETADATAIMPORTCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DICOMJSONMETADATAIMPORTCONFIGURATION_DESCRIPTOR.index -> value = ImportConfiguration.DicomJsonMetadataImportConfiguration(deserializeDicomJsonMetadataImportConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // Marks the union as holding a member this client cannot read, rather than
                    // failing.
                    value = ImportConfiguration.SdkUnknown
                }
            }
        }
    }
    // Example: {} leaves value null and throws, while {"other":1} returns SdkUnknown.
    return checkNotNull(value) { "importConfiguration holds no member" }
}
