package aws.sdk.kotlin.services.medicalimaging.serde

import aws.sdk.kotlin.services.medicalimaging.model.StartDicomImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartDICOMImportJobOperationDeserializer : HttpDeserializer.NonStreaming<StartDicomImportJobResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDicomImportJobResponse {
        // Non-success responses never reach the builder, because the error function returns
        // Nothing and always throws.
        if (!call.response.status.isSuccess()) {
            throwStartDicomImportJobError(context, call, payload)
        }
        val builder = StartDicomImportJobResponse.Builder()
        // With a null payload the response is built from an empty builder via correctErrors.
        if (payload != null) {
            deserializeStartDICOMImportJobOperationBody(builder, payload)
        }

        return builder.correctErrors()
            .build()
    }
}
