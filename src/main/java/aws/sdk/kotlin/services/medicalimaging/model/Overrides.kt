/*
 * Holds one optional flag, forced, set through a DSL builder and compared by value. The companion
 * invoke runs the caller's block on a fresh Builder and then calls build, which reads the
 * builder's field once into the immutable instance.
 */
package aws.sdk.kotlin.services.medicalimaging.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Overrides private constructor(builder: Builder) {
    public val forced: kotlin.Boolean? = builder.forced

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.medicalimaging.model.Overrides = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Overrides(")
        append("forced=$forced")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null forced hashes to 0, and any other value uses Boolean.hashCode. This keeps the
        // hash consistent with equals, which compares only forced.
        var result = forced?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.medicalimaging.model.Overrides

        if (forced != other.forced) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var forced: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.medicalimaging.model.Overrides = aws.sdk.kotlin.services.medicalimaging.model.Overrides(this)

        /**
         * Returns the builder unchanged, since forced may be left null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
