/*
 * Turns an ImageFrameInformation into JSON bytes by writing its document form into a fresh
 * JsonSerializer.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.ImageFrameInformation
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeImageFrameInformationPayload(input: ImageFrameInformation)= JsonSerializer().apply { serializeImageFrameInformationDocument(this, input) }.toByteArray()
