/*
 * Wraps a DicomJsonMetadataImportConfiguration in a sealed union whose other case, SdkUnknown,
 * stands for any variant this code does not model; the accessors unwrap the known case.
 */
package aws.sdk.kotlin.services.medicalimaging.model

sealed class ImportConfiguration {
    data class DicomJsonMetadataImportConfiguration(val value: aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration) : ImportConfiguration()
    object SdkUnknown : ImportConfiguration()

    /**
     * Throws ClassCastException when called on SdkUnknown; the OrNull form returns null instead.
     */
    fun asDicomJsonMetadataImportConfiguration(): aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration = (this as DicomJsonMetadataImportConfiguration).value

    fun asDicomJsonMetadataImportConfigurationOrNull(): aws.sdk.kotlin.services.medicalimaging.model.DicomJsonMetadataImportConfiguration? = (this as? DicomJsonMetadataImportConfiguration)?.value
}
