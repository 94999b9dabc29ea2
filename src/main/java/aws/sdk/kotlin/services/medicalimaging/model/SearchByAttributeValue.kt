/*
 * Tagged union of the values a search filter can compare against. Each subclass wraps one value of
 * its own type: a string identifier, an Instant, a DicomStudyDateAndTime or a Boolean. The data
 * classes compare by their wrapped value.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class SearchByAttributeValue {
    data class DicomPatientId(val value: kotlin.String) : SearchByAttributeValue()
    data class DicomAccessionNumber(val value: kotlin.String) : SearchByAttributeValue()
    data class DicomStudyId(val value: kotlin.String) : SearchByAttributeValue()
    data class DicomStudyInstanceUid(val value: kotlin.String) : SearchByAttributeValue()
    data class DicomSeriesInstanceUid(val value: kotlin.String) : SearchByAttributeValue()
    data class CreatedAt(val value: aws.smithy.kotlin.runtime.time.Instant) : SearchByAttributeValue()
    data class UpdatedAt(val value: aws.smithy.kotlin.runtime.time.Instant) : SearchByAttributeValue()
    data class DicomStudyDateAndTime(val value: aws.sdk.kotlin.services.medicalimaging.model.DicomStudyDateAndTime) : SearchByAttributeValue()
    data class IsPrimary(val value: kotlin.Boolean) : SearchByAttributeValue()
    /**
     * Stands for a member this client does not know; it carries no value, so that member's content
     * is not kept.
     */
    object SdkUnknown : SearchByAttributeValue()
}
