/*
 * Holds an immutable summary of one DICOM import job, created only through the nested Builder.
 * Callers fill Builder fields in a lambda, and build() passes the builder to the private
 * constructor, which reads each value once. The four fields datastoreId, jobId, jobName and
 * jobStatus must be set before build(); otherwise requireNotNull throws IllegalArgumentException
 * with that field's message. The other four fields may stay null. copy() seeds a new Builder from
 * an existing instance, so only the fields the lambda changes differ, and equals, hashCode and
 * toString all cover the same eight properties.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DicomImportJobSummary private constructor(builder: Builder) {
    public val dataAccessRoleArn: kotlin.String? = builder.dataAccessRoleArn
    /**
     * Checked at construction time, so a Builder missing datastoreId fails inside build() rather
     * than later when the value is read.
     */
    public val datastoreId: kotlin.String = requireNotNull(builder.datastoreId) { "A non-null value must be provided for datastoreId" }
    public val endedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.endedAt
    public val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val jobName: kotlin.String = requireNotNull(builder.jobName) { "A non-null value must be provided for jobName" }
    public val jobStatus: aws.sdk.kotlin.services.medicalimaging.model.JobStatus = requireNotNull(builder.jobStatus) { "A non-null value must be provided for jobStatus" }
    public val message: kotlin.String? = builder.message
    public val submittedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.submittedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DicomImportJobSummary(")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("datastoreId=$datastoreId,")
        append("endedAt=$endedAt,")
        append("jobId=$jobId,")
        append("jobName=$jobName,")
        append("jobStatus=$jobStatus,")
        append("message=$message,")
        append("submittedAt=$submittedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds with the multiplier 31 over the same properties equals compares, in the same
        // order, and a null optional property adds 0. For example, a null dataAccessRoleArn starts
        // the fold at 0, so the next step gives 31 * 0 + datastoreId.hashCode().
        var result = dataAccessRoleArn?.hashCode() ?: 0
        result = 31 * result + (datastoreId.hashCode())
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (jobId.hashCode())
        result = 31 * result + (jobName.hashCode())
        result = 31 * result + (jobStatus.hashCode())
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (submittedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before any field is
        // compared.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobSummary

        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (datastoreId != other.datastoreId) return false
        if (endedAt != other.endedAt) return false
        if (jobId != other.jobId) return false
        if (jobName != other.jobName) return false
        if (jobStatus != other.jobStatus) return false
        if (message != other.message) return false
        if (submittedAt != other.submittedAt) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one, and the
     * required-field checks run again in build().
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataAccessRoleArn: kotlin.String? = null
        public var datastoreId: kotlin.String? = null
        public var endedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var jobId: kotlin.String? = null
        public var jobName: kotlin.String? = null
        public var jobStatus: aws.sdk.kotlin.services.medicalimaging.model.JobStatus? = null
        public var message: kotlin.String? = null
        public var submittedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobSummary) : this() {
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.datastoreId = x.datastoreId
            this.endedAt = x.endedAt
            this.jobId = x.jobId
            this.jobName = x.jobName
            this.jobStatus = x.jobStatus
            this.message = x.message
            this.submittedAt = x.submittedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobSummary = aws.sdk.kotlin.services.medicalimaging.model.DicomImportJobSummary(this)

        // Fills only the four required fields, and only when unset, with placeholders: an empty
        // string or JobStatus.SdkUnknown("no value provided"). A following build() therefore
        // cannot throw. Optional fields stay as they are.
        internal fun correctErrors(): Builder {
            if (datastoreId == null) datastoreId = ""
            if (jobId == null) jobId = ""
            if (jobName == null) jobName = ""
            if (jobStatus == null) jobStatus = JobStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
