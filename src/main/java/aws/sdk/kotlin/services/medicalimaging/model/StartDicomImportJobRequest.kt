/*
 * Input for starting a DICOM import job. Callers set fields on the Builder inside the invoke
 * block, and build then runs the private constructor. The constructor reads each field and throws
 * IllegalArgumentException when clientToken, dataAccessRoleArn, inputS3Uri or outputS3Uri is null.
 * The other four fields stay nullable and may be omitted. The builder has no correctErrors, so
 * missing required values are never filled in.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartDicomImportJobRequest private constructor(builder: Builder) {
    /**
     * Property initializers run in declaration order, so when several required fields are missing
     * the error names the first one, clientToken.
     */
    public val clientToken: kotlin.String = requireNotNull(builder.clientToken) { "A non-null value must be provided for clientToken" }
    public val dataAccessRoleArn: kotlin.String = requireNotNull(builder.dataAccessRoleArn) { "A non-null value must be provided for dataAccessRoleArn" }
    public val datastoreId: kotlin.String? = builder.datastoreId
    public val importConfiguration: aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration? = builder.importConfiguration
    public val inputOwnerAccountId: kotlin.String? = builder.inputOwnerAccountId
    public val inputS3Uri: kotlin.String = requireNotNull(builder.inputS3Uri) { "A non-null value must be provided for inputS3Uri" }
    public val jobName: kotlin.String? = builder.jobName
    public val outputS3Uri: kotlin.String = requireNotNull(builder.outputS3Uri) { "A non-null value must be provided for outputS3Uri" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var dataAccessRoleArn: kotlin.String? = null
        public var datastoreId: kotlin.String? = null
        public var importConfiguration: aws.sdk.kotlin.services.medicalimaging.model.ImportConfiguration? = null
        public var inputOwnerAccountId: kotlin.String? = null
        public var inputS3Uri: kotlin.String? = null
        public var jobName: kotlin.String? = null
        public var outputS3Uri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobRequest = aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobRequest(this)
    }
}
