/*
 * Result of starting a DICOM import job: datastore id, job id, job status and submission time, all
 * required. build throws IllegalArgumentException for any of them that is null. correctErrors
 * replaces nulls with placeholders so a partial response can still be built.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartDicomImportJobResponse private constructor(builder: Builder) {
    public val datastoreId: kotlin.String = requireNotNull(builder.datastoreId) { "A non-null value must be provided for datastoreId" }
    public val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    /**
     * May hold a JobStatus.SdkUnknown when correctErrors supplied it.
     */
    public val jobStatus: aws.sdk.kotlin.services.medicalimaging.model.JobStatus = requireNotNull(builder.jobStatus) { "A non-null value must be provided for jobStatus" }
    public val submittedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.submittedAt) { "A non-null value must be provided for submittedAt" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datastoreId: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var jobStatus: aws.sdk.kotlin.services.medicalimaging.model.JobStatus? = null
        public var submittedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobResponse = aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobResponse(this)

        /**
         * Placeholders are empty strings for both ids, JobStatus.SdkUnknown("no value provided")
         * for the status, and Instant.fromEpochSeconds(0), the Unix epoch, for submittedAt. Values
         * already set are kept. Call this before build.
         */
        internal fun correctErrors(): Builder {
            if (datastoreId == null) datastoreId = ""
            if (jobId == null) jobId = ""
            if (jobStatus == null) jobStatus = JobStatus.SdkUnknown("no value provided")
            if (submittedAt == null) submittedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
