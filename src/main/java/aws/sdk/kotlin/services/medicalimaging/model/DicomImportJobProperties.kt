/*
 * Describes a DICOM import job. Seven fields are required and checked by requireNotNull when build
 * runs, while endedAt, importConfiguration, message and submittedAt may stay null. correctErrors
 * patches exactly those seven required fields, so calling it before build keeps construction from
 * throwing on a partly filled builder.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DicomImportJobProperties private constructor(builder: Builder) {
    /**
     * Checks run in declaration order, so a builder missing both dataAccessRoleArn and jobId fails
     * on dataAccessRoleArn.
     */
    public val dataAccessRoleArn: kotlin.String = requireNotNull(builder.dataAccessRoleArn) { "A non-null value must be provided for dataAccessRoleArn" }
    public val datastoreId: kotlin.String = requireNotNull(builder.datastoreId) { "A non-null value must be provided for datastoreId" }
    /**
     * Optional, like importConfiguration, message and submittedAt; correctErrors never touches
     * these, so they stay null when unset.
     */
    public val endedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.endedAt
    public val importConfiguration: aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration? = builder.importConfiguration
    public val inputS3Uri: kotlin.String = requireNotNull(builder.inputS3Uri) { "A non-null value must be provided for inputS3Uri" }
    public val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val jobName: kotlin.String = requireNotNull(builder.jobName) { "A non-null value must be provided for jobName" }
    public val jobStatus: aws.sdk.kotlin.services.medicalimaging.model.JobStatus = requireNotNull(builder.jobStatus) { "A non-null value must be provided for jobStatus" }
    public val message: kotlin.String? = builder.message
    public val outputS3Uri: kotlin.String = requireNotNull(builder.outputS3Uri) { "A non-null value must be provided for outputS3Uri" }
    public val submittedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.submittedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataAccessRoleArn: kotlin.String? = null
        public var datastoreId: kotlin.String? = null
        public var endedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var importConfiguration: aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration? = null
        public var inputS3Uri: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var jobName: kotlin.String? = null
        public var jobStatus: aws.sdk.kotlin.services.medicalimaging.model.JobStatus? = null
        public var message: kotlin.String? = null
        public var outputS3Uri: kotlin.String? = null
        public var submittedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobProperties = aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobProperties(this)

        /**
         * Missing strings become "" and a missing jobStatus becomes SdkUnknown("no value
         * provided"), for example a builder with only jobId set ends with six "" strings besides
         * that jobId.
         */
        internal fun correctErrors(): Builder {
            if (dataAccessRoleArn == null) dataAccessRoleArn = ""
            if (datastoreId == null) datastoreId = ""
            if (inputS3Uri == null) inputS3Uri = ""
            if (jobId == null) jobId = ""
            if (jobName == null) jobName = ""
            if (jobStatus == null) jobStatus = JobStatus.SdkUnknown("no value provided")
            if (outputS3Uri == null) outputS3Uri = ""
            return this
        }
    }
}
