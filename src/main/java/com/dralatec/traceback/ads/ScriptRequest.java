package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Request built by {@link Builder}: a source, an optional host, strings, a count
 * and a set of level thresholds.
 */
public final class ScriptRequest {

	private FieldProvider host;
	private FieldAccessorPredicate source;
	private Options options = new Options();

	/**
	 * Gets the {@link FieldAccessorPredicate} given to the builder.
	 *
	 * @return the source {@link FieldAccessorPredicate}.
	 */
	public final FieldAccessorPredicate getSource() {
		return this.source;
	}

	/**
	 * Gets the host {@link FieldProvider} given to the builder.
	 *
	 * @return the host {@link FieldProvider}, or null if none was given.
	 */
	public final FieldProvider getHost() {
		return this.host;
	}

	/**
	 * Get the {@link List} of {@link String}s given to the builder.
	 *
	 * @return the {@link String}s.
	 */
	public final List<String> getStrings() {
		return this.options.strings;
	}

	/**
	 * Get the count given to the builder.
	 *
	 * @return the count.
	 */
	public final int getCount() {
		return this.options.count;
	}

	/**
	 * Checks the given level against the configured minimum level.
	 *
	 * @param level the level to check.
	 * @return true iff the level is at least the configured minimum.
	 */
	public final boolean meetsMinLevel(final int level) {
		return ScriptRequest.isAtLeast(level, this.options.minLevel);
	}

	/**
	 * Returns the configured value once the given level reaches the value threshold.
	 *
	 * @param level the level to check.
	 * @return the configured value, or 0 if the threshold is not reached.
	 */
	public final int getValue(final int level) {
		return ScriptRequest.isAtLeast(level, this.options.valueThreshold) ? this.options.value : 0;
	}

	/**
	 * Checks the given level against the retry limit.
	 *
	 * @param level the level to check.
	 * @return true iff the level is at least the retry limit.
	 */
	public final boolean meetsRetryLimit(final int level) {
		return ScriptRequest.isAtLeast(level, this.options.retryLimit);
	}

	/**
	 * Checks the given size against the size limit.
	 *
	 * @param size the size to check.
	 * @return true iff the size is at least the size limit.
	 */
	public final boolean meetsSizeLimit(final int size) {
		return ScriptRequest.isAtLeast(size, this.options.sizeLimit);
	}

	/**
	 * Checks the given level against the depth limit.
	 *
	 * @param level the level to check.
	 * @return true iff the level is at least the depth limit.
	 */
	public final boolean meetsDepthLimit(final int level) {
		return ScriptRequest.isAtLeast(level, this.options.depthLimit);
	}

	/**
	 * Defines whether or not the request is enabled.
	 *
	 * @return true iff the {@link ScriptRequest} has been enabled.
	 */
	public final boolean isEnabled() {
		return this.options.enabled;
	}

	/**
	 * Sets the target {@link Class} of the {@link ScriptRequest}
	 * and returns the associated {@link Options}.
	 *
	 * @param templateClass the target class.
	 * @return the {@link Options} instance associated with the request.
	 */
	public final Options setTargetClass(final Class templateClass) {
		this.options.targetClass = templateClass;
		return this.options;
	}

	private static boolean isAtLeast(final int check, final int requirement) {
		return check >= requirement;
	}

	/**
	 * Builder class for {@link ScriptRequest}.
	 */
	public static final class Builder {

		private ScriptRequest target = new ScriptRequest();

		/**
		 * Sets the minimum level checked by {@link ScriptRequest#meetsMinLevel(int)}.
		 *
		 * @param level the minimum level.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setMinLevel(final int level) {
			this.target.options.minLevel = level;
			return this;
		}

		/**
		 * Sets the level from which {@link ScriptRequest#getValue(int)} returns the value.
		 *
		 * @param threshold the value threshold.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setValueThreshold(final int threshold) {
			this.target.options.valueThreshold = threshold;
			return this;
		}

		/**
		 * Sets the value returned by {@link ScriptRequest#getValue(int)}.
		 *
		 * @param value the new value.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setValue(final int value) {
			this.target.options.value = value;
			return this;
		}

		/**
		 * Sets the retry limit checked by {@link ScriptRequest#meetsRetryLimit(int)}.
		 *
		 * @param limit the desired limit.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setRetryLimit(final int limit) {
			this.target.options.retryLimit = limit;
			return this;
		}

		/**
		 * Sets the size limit checked by {@link ScriptRequest#meetsSizeLimit(int)}.
		 *
		 * @param limit the desired limit.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setSizeLimit(final int limit) {
			this.target.options.sizeLimit = limit;
			return this;
		}

		/**
		 * Sets the depth limit checked by {@link ScriptRequest#meetsDepthLimit(int)}.
		 *
		 * @param limit the desired limit.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setDepthLimit(final int limit) {
			this.target.options.depthLimit = limit;
			return this;
		}

		/**
		 * Sets the enabled status.
		 *
		 * @param enabled true if the request is enabled, else false.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setEnabled(boolean enabled) {
			this.target.options.enabled = enabled;
			return this;
		}

		/**
		 * Sets the generic payload object associated.
		 *
		 * @param payload the payload object.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setPayload(Object payload) {
			this.target.options.payload = payload;
			return this;
		}

		/**
		 * After all options have been configured, this method
		 * builds the {@link ScriptRequest} without a host.
		 *
		 * @param source  the {@link FieldAccessorPredicate} that requested it.
		 * @param strings a list of {@link String}s to pass.
		 * @param count   a number to pass.
		 * @return The built {@link ScriptRequest}.
		 */
		public final ScriptRequest build(final FieldAccessorPredicate source, final List<String> strings, final int count) {
			return this.build(source, null, strings, count);
		}

		/**
		 * After all options have been configured, this method
		 * builds the {@link ScriptRequest}.
		 *
		 * @param source  the {@link FieldAccessorPredicate} that requested it.
		 * @param host    the {@link FieldProvider}, may be null.
		 * @param strings a list of {@link String}s to pass.
		 * @param count   a number to pass.
		 * @return The built {@link ScriptRequest}.
		 */
		public final ScriptRequest build(final FieldAccessorPredicate source, final FieldProvider host, final List<String> strings, final int count) {
			this.target.source = source;
			this.target.host = host;
			this.target.options.strings = strings;
			this.target.options.count = count;
			this.target.options.sourceClass = source.getClass();
			this.target.options.hostClass = host != null ? host.getClass() : null;
			return this.target;
		}

		/**
		 * Sets the value threshold so that every level reaches it (true) or practically none does (false).
		 *
		 * @param required true to set -1, false to set {@link Integer#MAX_VALUE}.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setValueThresholdFlag(final boolean required) {
			this.target.options.valueThreshold = required ? -1 : Integer.MAX_VALUE;
			return this;
		}

		/**
		 * Sets the retry limit so that every level reaches it (true) or practically none does (false).
		 *
		 * @param required true to set -1, false to set {@link Integer#MAX_VALUE}.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setRetryLimitFlag(final boolean required) {
			this.target.options.retryLimit = required ? -1 : Integer.MAX_VALUE;
			return this;
		}

		/**
		 * Sets the size limit so that every size reaches it (true) or practically none does (false).
		 *
		 * @param required true to set -1, false to set {@link Integer#MAX_VALUE}.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setSizeLimitFlag(final boolean required) {
			this.target.options.sizeLimit = required ? -1 : Integer.MAX_VALUE;
			return this;
		}

		/**
		 * Sets the depth limit so that every level reaches it (true) or practically none does (false).
		 *
		 * @param required true to set -1, false to set {@link Integer#MAX_VALUE}.
		 * @return this {@link ScriptRequest.Builder}, enabling chaining.
		 */
		public final Builder setDepthLimitFlag(final boolean required) {
			this.target.options.depthLimit = required ? -1 : Integer.MAX_VALUE;
			return this;
		}
	}

	/**
	 * The {@link ScriptRequest}'s data.
	 * Defines the data contained in the {@link ScriptRequest}.
	 */
	static final class Options {

		/**
		 * The class of the source {@link FieldAccessorPredicate}.
		 */
		private Class sourceClass;

		/**
		 * The class of the host {@link FieldProvider}, or null.
		 */
		private Class hostClass;

		/**
		 * The class set through {@link ScriptRequest#setTargetClass(Class)}.
		 */
		private Class targetClass;

		/**
		 * The strings given to the builder.
		 */
		private List<String> strings;

		/**
		 * The count given to the builder.
		 */
		private int count;

		/**
		 * The generic payload object
		 */
		private Object payload;

		/**
		 * The minimum level checked by {@link ScriptRequest#meetsMinLevel(int)}.
		 */
		private int minLevel = -1;

		/**
		 * The level from which {@link ScriptRequest#getValue(int)} returns {@link #value}.
		 */
		private int valueThreshold = -1;

		/**
		 * The value returned by {@link ScriptRequest#getValue(int)} once the threshold is reached.
		 */
		private int value = -1;

		/**
		 * The limit checked by {@link ScriptRequest#meetsRetryLimit(int)}.
		 */
		private int retryLimit = -1;

		/**
		 * The limit checked by {@link ScriptRequest#meetsDepthLimit(int)}.
		 */
		private int depthLimit = Integer.MAX_VALUE;

		/**
		 * The limit checked by {@link ScriptRequest#meetsSizeLimit(int)}.
		 */
		private int sizeLimit = Integer.MAX_VALUE;

		/**
		 * The enabled status of the request
		 */
		private boolean enabled = false;

		@Override
		public final boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || this.getClass() != o.getClass()) {
				return false;
			}

			final Options options = (Options) o;

			if (this.count != options.count) {
				return false;
			}
			if (this.minLevel != options.minLevel) {
				return false;
			}
			if (this.valueThreshold != options.valueThreshold) {
				return false;
			}
			if (this.value != options.value) {
				return false;
			}
			if (this.retryLimit != options.retryLimit) {
				return false;
			}
			if (this.depthLimit != options.depthLimit) {
                return false;
            }
            if (this.sizeLimit != options.sizeLimit) {
                return false;
            }
            if (this.enabled != options.enabled) {
				return false;
			}
			if (this.targetClass != null ? !this.targetClass.equals(options.targetClass) : options.targetClass != null) {
				return false;
			}
			if (this.sourceClass != null ? !this.sourceClass.equals(options.sourceClass) : options.sourceClass != null) {
				return false;
			}
			if (this.hostClass != null ? !this.hostClass.equals(options.hostClass) : options.hostClass != null) {
				return false;
			}
			if (this.strings != null ? !this.strings.equals(options.strings) : options.strings != null) {
				return false;
			}
			return this.payload != null ? this.payload.equals(options.payload) : options.payload == null;
		}

		@Override
		public final int hashCode() {
			int result = this.targetClass != null ? this.targetClass.hashCode() : 0;
			result = 31 * result + (this.sourceClass != null ? this.sourceClass.hashCode() : 0);
			result = 31 * result + (this.hostClass != null ? this.hostClass.hashCode() : 0);
			result = 31 * result + (this.strings != null ? this.strings.hashCode() : 0);
			result = 31 * result + this.count;
			result = 31 * result + this.minLevel;
			result = 31 * result + this.valueThreshold;
			result = 31 * result + this.value;
			result = 31 * result + this.retryLimit;
			result = 31 * result + this.depthLimit;
			result = 31 * result + this.sizeLimit;
			result = 31 * result + (this.enabled ? 1 : 0);
			result = 31 * result + (this.payload != null ? this.payload.hashCode() : 0);
			return result;
		}
	}

	/**
	 * Instances are created through {@link Builder}.
	 */
	private ScriptRequest() {
	}
}
