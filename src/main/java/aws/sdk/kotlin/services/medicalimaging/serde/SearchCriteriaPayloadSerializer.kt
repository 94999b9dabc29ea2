/*
 * Builds the JSON request body bytes for search criteria: each call creates a new JsonSerializer,
 * fills it through serializeSearchCriteriaDocument, then returns its bytes.
 */
package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.SearchCriteria
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeSearchCriteriaPayload(input: SearchCriteria): ByteArray {
    val serializer = JsonSerializer()
    serializeSearchCriteriaDocument(serializer, input)
    return serializer.toByteArray()
}
