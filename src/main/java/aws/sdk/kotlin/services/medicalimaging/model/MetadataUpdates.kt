package aws.sdk.kotlin.services.medicalimaging.model

/**
 * A container for the `MetadataUpdates` structure that defines how to make metadata attribute updates.
 */
sealed class MetadataUpdates {
    /**
     * Instance representing the `dicomUpdates` variant of the union
     */
    data class DicomUpdates(val value: aws.sdk.kotlin.services.medicalimaging.model.DicomUpdates) : MetadataUpdates()

    /**
     * Instance representing the `revertToVersionId` variant of the union
     */
    data class RevertToVersionId(val value: kotlin.String) : MetadataUpdates()
    /**
     * Stands for a union member this model does not know.
     */
    object SdkUnknown : MetadataUpdates()
    fun asDicomUpdatesOrNull(): aws.sdk.kotlin.services.medicalimaging.model.DicomUpdates? = (this as? DicomUpdates)?.value
    /**
     * Throws ClassCastException for any other variant; asDicomUpdatesOrNull returns null instead.
     */
    fun asDicomUpdates(): aws.sdk.kotlin.services.medicalimaging.model.DicomUpdates =
        (this as DicomUpdates).value
    fun asRevertToVersionIdOrNull(): kotlin.String? = (this as? RevertToVersionId)?.value
    /**
     * Throws ClassCastException unless this is RevertToVersionId.
     */
    fun asRevertToVersionId(): kotlin.String =
        (this as RevertToVersionId).value
}
