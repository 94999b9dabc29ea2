/*
 * Links a metadata file path to a required Study Instance UID and an optional Series Instance UID
 * in an immutable record. It is built through the nested Builder: the companion invoke or copy()
 * fills a Builder, and build() passes it to the private constructor. metadataFilePath and
 * studyInstanceUid are checked with requireNotNull at that point, while seriesInstanceUid may
 * remain null. toString hides both UIDs, but equals and hashCode still compare them.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Maps a metadata file to a Study Instance UID and an optional Series Instance UID.
 *
 * @param metadataFilePath
 *   The path of the metadata file.
 * @param seriesInstanceUid
 *   The Series Instance UID.
 * @param studyInstanceUid
 *   The Study Instance UID.
 */
public class DicomMetadataMapping private constructor(builder: Builder) {
    public val metadataFilePath: kotlin.String = requireNotNull(builder.metadataFilePath) { "A non-null value must be provided for metadataFilePath" }
    public val seriesInstanceUid: kotlin.String? = builder.seriesInstanceUid
    public val studyInstanceUid: kotlin.String = requireNotNull(builder.studyInstanceUid) { "A non-null value must be provided for studyInstanceUid" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DicomMetadataMapping(")
        // Only the file path is printed. Both UID fields print a fixed marker whatever their
        // value, including when seriesInstanceUid is null.
        append("metadataFilePath=$metadataFilePath,")
        append("seriesInstanceUid=*** Sensitive Data Redacted ***,")
        append("studyInstanceUid=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = metadataFilePath.hashCode()
        // A null seriesInstanceUid contributes 0, so a mapping without a series UID hashes as 31 *
        // (31 * path.hashCode() + 0) + study.hashCode().
        result = 31 * result + (seriesInstanceUid?.hashCode() ?: 0)
        result = 31 * result + (studyInstanceUid.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping

        if (metadataFilePath != other.metadataFilePath) return false
        if (seriesInstanceUid != other.seriesInstanceUid) return false
        if (studyInstanceUid != other.studyInstanceUid) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metadataFilePath: kotlin.String? = null
        public var seriesInstanceUid: kotlin.String? = null
        public var studyInstanceUid: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping) : this() {
            this.metadataFilePath = x.metadataFilePath
            this.seriesInstanceUid = x.seriesInstanceUid
            this.studyInstanceUid = x.studyInstanceUid
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping = aws.sdk.kotlin.services.medicalimaging.model.DicomMetadataMapping(this)

        // seriesInstanceUid is left alone because null is a valid value for it. The two required
        // fields get an empty string only when they are unset.
        internal fun correctErrors(): Builder {
            if (metadataFilePath == null) metadataFilePath = ""
            if (studyInstanceUid == null) studyInstanceUid = ""
            return this
        }
    }
}
