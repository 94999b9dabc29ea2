/*
 * Reads a DicomJsonMetadataImportConfiguration from a JSON object. Its one known key,
 * "dicomMetadataMappings", is read as a list, and each element is handed to
 * deserializeDicomMetadataMappingDocument. Unknown keys are skipped. After the object ends,
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration
import aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDicomJsonMetadataImportConfigurationDocument(deserializer: Deserializer): DicomJsonMetadataImportConfiguration {
    val builder = DicomJsonMetadataImportConfiguration.Builder()
    val DICOMMETADATAMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dicomMetadataMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICOMMETADATAMAPPINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated key replaces the earlier list rather than adding to it.
                DICOMMETADATAMAPPINGS_DESCRIPTOR.index -> builder.dicomMetadataMappings =
                    deserializer.deserializeList(DICOMMETADATAMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<DicomMetadataMapping>()
                        while (hasNextElement()) {
                            // JSON nulls inside the array are consumed and dropped, so [m1, null,
                            // m2] yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeDicomMetadataMappingDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, so build sees whatever values it supplies for fields the
    // payload left out.
    builder.correctErrors()
    return builder.build()
}
