package com.fenrano.api;

import java.io.IOException;

public final class DmapMessages {
	private static final bfk.a circleOrderDescriptor;
	private static final bgq.g circleOrderAccessor;

	public static interface CountOrBuilder extends bhn {
	}

	public static interface RouteOrBuilder extends bhn {
	}

	public static interface DataOrBuilder extends bhn {
	}

	public static interface RecordOrBuilder extends bhn {
	}

	public static interface HeaderOrBuilder extends bhn {
	}

	public static interface EntryOrBuilder extends bhn {
	}

	public static final class MapRecord extends bgq implements MapRecordOrBuilder {
		private int bitField;
		private long timestamp;
		private int count;
		private Location2 location;
		private volatile Object label;
		private int priority;
		private float opacity;
		private int heading;
		private Location2 bounds;
		private static final MapRecord DEFAULT_INSTANCE;
		@Deprecated
		public static final bhy<MapRecord> PARSER;

		private MapRecord(bgq.a<?> paramBuilder) {
			super(paramBuilder);
		}

		private MapRecord() {
			this.timestamp = 0L;
			this.count = 0;
			this.label = "";
			this.priority = 0;
			this.opacity = 0.0F;
			// Heading defaults to -1, not 0, so a record without field 7 reads -1 from getHeading.
			this.heading = -1;
		}

		// Reads the fields tag by tag; unknown tags go to the unknown field set.
		@java.lang.SuppressWarnings({ "unused" })
		private MapRecord(bfh paramCodedInputStream, bge paramExtensionRegistryLite) throws bgx {
			this();
			// Throws NullPointerException on a null registry before any byte is read.
			if (paramExtensionRegistryLite == null)
				throw null;
			bjn.a localBuilder = bjn.aLb();
			int i = 0;
			try {
					// Tag 0 means end of input; each case sets the matching presence bit before
					// storing the value.
					while (i == 0) {
						int j = paramCodedInputStream.readTag();
						switch (j) {
						case 0:
							i = 1;
							break;
						default:
							// Unknown tags are kept for re-serialization; a false return (such as
							// an end-group tag) stops the loop like tag 0.
							if (a(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, j))
								break;
							i = 1;
							break;
						case 8:
							this.bitField |= 1;
							this.timestamp = paramCodedInputStream.anC();
							break;
						case 16:
							this.bitField |= 2;
							this.count = paramCodedInputStream.anD();
							break;
						case 26:
							Location2.Builder localBuilder1 = null;
							// A second occurrence of field 3 on the wire is merged into the first
							// one, not replacing it; tag 26 = field 3 << 3 | wire type 2.
							if ((this.bitField & 0x4) == 4) {
								localBuilder1 = this.location.toBuilder2();
							}
							this.location = 
									paramCodedInputStream.a(Location2.PARSER, paramExtensionRegistryLite);
							if (localBuilder1 != null) {
								localBuilder1.mergeFrom2(this.location);
								this.location = localBuilder1.buildPartial2();
							}
								this.bitField |= 4;
								break;
						case 34:
							bfe localByteString = paramCodedInputStream
									.anG();
								this.bitField |= 8;
								// Kept as raw bytes here; getLabel converts to a String on first
								// read.
								this.label = localByteString;
								break;
						case 40:
							this.bitField |= 16;
							this.priority = 
									paramCodedInputStream.anD();
								break;
						// Tag 53 = field 6 << 3 | wire type 5, a fixed 32-bit float.
						case 53:
							this.bitField |= 32;
							this.opacity = paramCodedInputStream.readFloat();
							break;
						case 56:
							this.bitField |= 64;
							this.heading = paramCodedInputStream.anD();
							break;
						case 66:
							Location2.Builder localBuilder2 = null;
							if ((this.bitField & 0x80) == 128) {
								localBuilder2 = this.bounds.toBuilder2();
							}
							this.bounds = 
									paramCodedInputStream.a(Location2.PARSER, paramExtensionRegistryLite);
							if (localBuilder2 != null) {
								localBuilder2.mergeFrom2(this.bounds);
								this.bounds = localBuilder2.buildPartial2();
							}
								// Same merge rule as field 3: a repeated bounds tag (8,
								// length-delimited, 66 = 8<<3|2) merges into the earlier value
								// instead of replacing it.
								this.bitField |= 128;
						}
					}
			} catch (bgx localInvalidProtocolBufferException) {
				throw 
						localInvalidProtocolBufferException.g(this);
			} catch (IOException localIOException) {
				throw 
						new bgx(localIOException)
						.g(this);
			} finally {
				this.ctl = localBuilder.aLk();
				// Runs even when parsing fails, so a partial message still gets its unknown fields
				// and is finished; the thrown exception carries this instance.
				aER();
			}
		}

		@Override
		protected bgq.g ug() {
			return circleOrderAccessor.m(MapRecord.class, MapRecordBuilder.class);
		}

		public boolean hasTimestamp() {
			return (this.bitField & 0x1) == 1;
		}

		public long getTimestamp3() {
			return this.timestamp;
		}

		public boolean hasCount() {
			return (this.bitField & 0x2) == 2;
		}

		public int getCount() {
			return this.count;
		}

		public boolean hasLocation() {
			return (this.bitField & 0x4) == 4;
		}

		public Location2 getLocation() {
			return this.location == null ? Location2
					.getDefaultInstance() : this.location;
		}

		public boolean hasLabel() {
			return (this.bitField & 0x8) == 8;
		}

		/**
		 * Label holds either a String or raw bytes; the decoded String is cached back only when
		 * the bytes passed the check in and(), so bytes failing that check are decoded again on
		 * each call.
		 */
		public String getLabel() {
			Object localObject = this.label;
			if ((localObject instanceof String)) {
				return (String) localObject;
			}
			bfe bfe = (bfe) localObject;

			String str = bfe.anc();
			if (bfe.and()) {
				this.label = str;
			}
			return str;
		}

		public boolean hasPriority() {
			return (this.bitField & 0x10) == 16;
		}

		public int getPriority() {
			return this.priority;
		}

		public boolean hasOpacity() {
			return (this.bitField & 0x20) == 32;
		}

		public float getOpacity() {
			return this.opacity;
		}

		public boolean hasHeading() {
			return (this.bitField & 0x40) == 64;
		}

		public int getHeading() {
			return this.heading;
		}

		public boolean hasBounds() {
			return (this.bitField & 0x80) == 128;
		}

		public Location2 getBounds() {
			return this.bounds == null ? Location2
					.getDefaultInstance() : this.bounds;
		}

		@Override
		public bhk.a newBuilderForType() {
			return newBuilderInstance();
		}

		@Override
		public bhk.a toBuilder() {
			return toBuilder2();
		}

		@Override
		public bhj.a us() {
			return toBuilder2();
		}

		@Override
		public bhj.a ut() {
			return newBuilderInstance();
		}

		@Override
		public bhj uu() {
			return defaultInstanceOf();
		}

		public MapRecordBuilder newBuilderInstance() {
			return newBuilder();
		}

		public MapRecordBuilder toBuilder2() {
			// The default instance has no set fields, so merging it would change nothing; a fresh
			// builder is enough.
			return this == DEFAULT_INSTANCE ? new MapRecordBuilder()
					: new MapRecordBuilder()
							.mergeFrom2(this);
		}

		@Override
		protected bhj.a b(bgq.b paramBuilderParent) {
			return newBuilderForType(paramBuilderParent);
		}

		public MapRecord defaultInstanceOf() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public final bjn ue() {
			return this.ctl;
		}

		@Override
		public void writeTo(bfi paramCodedOutputStream) throws IOException {
			// Only fields with their presence bit set are written, so a field explicitly set to
			// its default value still goes on the wire, and an unset one never does. Fields go out
			// in field-number order, then the unknown fields.
			if ((this.bitField & 0x1) == 1) {
				paramCodedOutputStream.a(1, this.timestamp);
			}
			if ((this.bitField & 0x2) == 2) {
				paramCodedOutputStream.aO(2, this.count);
			}
			if ((this.bitField & 0x4) == 4) {
				paramCodedOutputStream.a(3, getLocation());
			}
			if ((this.bitField & 0x8) == 8) {
				bgq.a(paramCodedOutputStream, 4, this.label);
			}
			if ((this.bitField & 0x10) == 16) {
				paramCodedOutputStream.aO(5, this.priority);
			}
			if ((this.bitField & 0x20) == 32) {
				paramCodedOutputStream.q(6, this.opacity);
			}
			if ((this.bitField & 0x40) == 64) {
				paramCodedOutputStream.aO(7, this.heading);
			}
			if ((this.bitField & 0x80) == 128) {
				paramCodedOutputStream.a(8, getBounds());
			}
			this.ctl.writeTo(paramCodedOutputStream);
		}

		static {
			DEFAULT_INSTANCE = new MapRecord();
			PARSER = new bep() {
				public MapRecord l(bfh paramAnonymousCodedInputStream, bge paramAnonymousExtensionRegistryLite) throws bgx {
					return new MapRecord(paramAnonymousCodedInputStream, paramAnonymousExtensionRegistryLite);
				}

				@Override
				public Object b(bfh paramCodedInputStream, bge paramExtensionRegistryLite)
						throws bgx {
					return l(paramCodedInputStream, paramExtensionRegistryLite);
				}
			};
		}

		/**
		 * Mutable counterpart of MapRecord. Builder field names differ from the message: zoom
		 * becomes count (field 2) and order becomes heading (field 7). Presence bits use the same
		 * layout as MapRecord.bitField.
		 */
		public static final class MapRecordBuilder extends bgq.a implements MapRecordOrBuilder {
			private int bitField0;
			private long timestamp;
			private int zoom;
			private Location2 location;
			private bin<Location2, Location2.Builder, EntryOrBuilder> locationBuilder;
	
			private Object label;
			private int order;
			private int priority;
			private float opacity;

			private Location2 bounds;
			private bin<Location2, Location2.Builder, EntryOrBuilder> boundsBuilder;

			@Override
			protected bgq.g ug() {
				return circleOrderAccessor.m(MapRecord.class, MapRecordBuilder.class);
			}

			@Override
			public bfk.a uy() {
				return circleOrderDescriptor;
			}

			private MapRecordBuilder() {
				this.location = null;
				this.label = "";
				// Matches the -1 default of heading in MapRecord, so an unset field 7 reads the
				// same from builder and message.
				this.order = -1;
				this.bounds = null;

				maybeForceBuilderInitialization();
			}

			private MapRecordBuilder(bgq.b paramBuilderParent) {
				super(paramBuilderParent);
				this.location = null;

				this.label = "";
				this.order = -1;
				this.bounds = null;

				maybeForceBuilderInitialization();
			}

			/**
			 * When the runtime asks for it, nested-message builders are created up front;
			 * getLocationFieldBuilder and getBoundsFieldBuilder then own those values.
			 */
			private void maybeForceBuilderInitialization() {
				if (MapRecord.alwaysUseFieldBuilders()) {
					getLocationFieldBuilder();
					getBoundsFieldBuilder();
				}
			}

			public MapRecordBuilder clear2() {
				super.uF();
				this.timestamp = 0L;
				// Each mask clears one presence bit: -2 clears bit 0x1, -3 clears 0x2, -5 clears
				// 0x4, and so on up to -129 for 0x80.
				this.bitField0 &= -2;
				this.zoom = 0;
				this.bitField0 &= -3;

				if (this.locationBuilder == null) {
					this.location = null;
				} else {
					// With a nested builder in use, that builder is reset instead of nulling the
					// field, because it now holds the value.
					this.locationBuilder.aIr();
				}
				this.bitField0 &= -5;

				this.label = "";
				this.bitField0 &= -9;

				this.priority = 0;
				this.bitField0 &= -17;

				this.opacity = 0.0F;
				this.bitField0 &= -33;

				this.order = -1;
				this.bitField0 &= -65;

				if (this.boundsBuilder == null) {
					this.bounds = null;
				} else {
					this.boundsBuilder.aIr();
				}
				this.bitField0 &= -129;

				return this;
			}

			@Override
			public bhk.a clear() {
				return clear2();
			}

			@Override
			public bgq.a uF() {
				return clear2();
			}

			@Override
			public ben.a uH() {
				return clear2();
			}

			@Override
			public bhj.a uM() {
				return clear2();
			}

			public MapRecord defaultInstanceOf() {
				return MapRecord.getDefaultInstance();
			}

			@Override
			public bhk getDefaultInstanceForType() {
				return defaultInstanceOf();
			}

			@Override
			public bhj uu() {
				return defaultInstanceOf();
			}

			public MapRecord build4() {
				MapRecord localCircleOrder = buildPartial2();

				// Fails only when a present nested location or bounds is itself not initialized;
				// this message has no required fields of its own.
				if (!localCircleOrder.isInitialized()) {
					throw ben.a.s(localCircleOrder);
				}
				return localCircleOrder;
			}

			@Override
			public bhk build() {
				return build4();
			}

			@Override
			public bhj uL() {
				return build4();
			}

			public MapRecord buildPartial2() {
				MapRecord localCircleOrder = new MapRecord(this);
				// Values are copied whether or not they are set; only bits that were set in the
				// builder become presence bits in the message, so an unset field keeps its default
				// but has() returns false.
				int i = this.bitField0;
				int j = 0;
				if ((i & 0x1) == 1) {
					j |= 1;
				}
				localCircleOrder.timestamp = this.timestamp;
				if ((i & 0x2) == 2) {
					j |= 2;
				}
				localCircleOrder.count = this.zoom;
				if ((i & 0x4) == 4) {
					j |= 4;
				}
				if (this.locationBuilder == null) {
					localCircleOrder.location = this.location;
				} else {
					// A nested builder, when present, wins over the plain field, which
					// getLocationFieldBuilder nulled when handing ownership over.
					localCircleOrder.location = this.locationBuilder.aIp();
				}
				if ((i & 0x8) == 8) {
					j |= 8;
				}
				localCircleOrder.label = this.label;
				if ((i & 0x10) == 16) {
					j |= 16;
				}
				localCircleOrder.priority = this.priority;
				if ((i & 0x20) == 32) {
					j |= 32;
				}
				localCircleOrder.opacity = this.opacity;
				if ((i & 0x40) == 64) {
					j |= 64;
				}
				localCircleOrder.heading = this.order;
				if ((i & 0x80) == 128) {
					j |= 128;
				}
				if (this.boundsBuilder == null) {
					localCircleOrder.bounds = this.bounds;
				} else {
					localCircleOrder.bounds = this.boundsBuilder.aIp();
				}
				localCircleOrder.bitField = j;
				// Tells the builder a message was built, so later changes are reported again
				// through onChanged.
				aET();
				return localCircleOrder;
			}

			@Override
			public bhk buildPartial() {
				return buildPartial2();
			}

			@Override
			public bhj uK() {
				return buildPartial2();
			}

			@Override
			public final boolean isInitialized() {
				if ((hasLocation()) && (!getLocation().isInitialized())) {
					return false;
				}
				if ((hasBounds()) && (!getBounds().isInitialized())) {
					return false;
				}
				return true;
			}

			public MapRecordBuilder cloneImpl() {
				return (MapRecordBuilder) super.clone_2();
			}

			@Override
			public bgq.a clone_2() {
				return cloneImpl();
			}

			@Override
			public ben.a uI_2() {
				return cloneImpl();
			}

			@Override
			public bhj.a uJ() {
				return cloneImpl();
			}

			@Override
			public Object clone() throws CloneNotSupportedException {
				return cloneImpl();
			}

			public MapRecordBuilder setField(bfk.f paramFieldDescriptor, Object paramObject) {
				return (MapRecordBuilder) super.d(paramFieldDescriptor, paramObject);
			}

			@Override
			public bhj.a f(bfk.f paramFieldDescriptor, Object paramObject) {
				return setField(paramFieldDescriptor, paramObject);
			}

			@Override
			public bgq.a d(bfk.f paramFieldDescriptor, Object paramObject) {
				return setField(paramFieldDescriptor, paramObject);
			}

			public MapRecordBuilder clearField(bfk.f paramFieldDescriptor) {
				return (MapRecordBuilder) super.b(paramFieldDescriptor);
			}

			@Override
			public bgq.a b(bfk.f paramFieldDescriptor) {
				return clearField(paramFieldDescriptor);
			}

			@Override
			public bhj.a c(bfk.f paramFieldDescriptor) {
				return clearField(paramFieldDescriptor);
			}

			public MapRecordBuilder clearOneof(bfk.j paramOneofDescriptor) {
				return (MapRecordBuilder) super.b(paramOneofDescriptor);
			}

			@Override
			public ben.a c(bfk.j paramOneofDescriptor) {
				return clearOneof(paramOneofDescriptor);
			}

			@Override
			public bgq.a b(bfk.j paramOneofDescriptor) {
				return clearOneof(paramOneofDescriptor);
			}

			@Override
			public bhj.a d(bfk.j paramOneofDescriptor) {
				return clearOneof(paramOneofDescriptor);
			}

			public MapRecordBuilder setRepeatedField(bfk.f paramFieldDescriptor, int paramInt, Object paramObject) {
				return (MapRecordBuilder) super.b(paramFieldDescriptor, paramInt, paramObject);
			}

			@Override
			public bgq.a b(bfk.f paramFieldDescriptor, int paramInt, Object paramObject) {
				return setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
			}

			@Override
			public bhj.a c(bfk.f paramFieldDescriptor, int paramInt, Object paramObject) {
				return setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
			}

			public MapRecordBuilder addRepeatedField(bfk.f paramFieldDescriptor, Object paramObject) {
				return (MapRecordBuilder) super.c(paramFieldDescriptor, paramObject);
			}

			@Override
			public bgq.a c(bfk.f paramFieldDescriptor, Object paramObject) {
				return addRepeatedField(paramFieldDescriptor, paramObject);
			}

			@Override
			public bhj.a e(bfk.f paramFieldDescriptor, Object paramObject) {
				return addRepeatedField(paramFieldDescriptor, paramObject);
			}

			public MapRecordBuilder mergeFrom(bhj other) {
				if ((other instanceof MapRecord)) {
					return mergeFrom2((MapRecord) other);
				}
				super.b(other);
				return this;
			}

			@Override
			public ben.a b(bhj other) {
				return mergeFrom(other);
			}

			@Override
			public bhj.a c(bhj other) {
				return mergeFrom(other);
			}

			public MapRecordBuilder mergeFrom2(MapRecord paramCircleOrder) {
				// Identity check only; an equal but separate empty message still goes through the
				// field-by-field merge.
				if (paramCircleOrder == MapRecord
						.getDefaultInstance()) {
					return this;
				}
				if (paramCircleOrder.hasTimestamp()) {
					setTimestamp(paramCircleOrder.getTimestamp3());
				}
				if (paramCircleOrder.hasCount()) {
					setZoom(paramCircleOrder.getCount());
				}
				if (paramCircleOrder.hasLocation()) {
					mergeLocation(paramCircleOrder.getLocation());
				}
				if (paramCircleOrder.hasLabel()) {
					this.bitField0 |= 8;
					// Copies the raw field, String or bytes, so the label is not decoded just to
					// merge it.
					this.label = paramCircleOrder.label;
					onChanged();
				}
				if (paramCircleOrder.hasPriority()) {
					setPriority(paramCircleOrder.getPriority());
				}
				if (paramCircleOrder.hasOpacity()) {
					setOpacity(paramCircleOrder.getOpacity());
				}
				if (paramCircleOrder.hasHeading()) {
					setOrder(paramCircleOrder.getHeading());
				}
				if (paramCircleOrder.hasBounds()) {
					mergeBounds(paramCircleOrder.getBounds());
				}
				// Unknown fields from the source are added to this builder's own, not replacing
				// them.
				mergeUnknownFields(paramCircleOrder.ctl);
				onChanged();
				return this;
			}

			// Merges whatever was parsed, also the partial message of a failed parse.
			public MapRecordBuilder mergeFromStream(bfh paramCodedInputStream, bge paramExtensionRegistryLite)
					throws IOException {
				MapRecord localCircleOrder = null;
				try {
					localCircleOrder = MapRecord.PARSER.b(paramCodedInputStream, paramExtensionRegistryLite);
				} catch (bgx localInvalidProtocolBufferException) {
					// On a parse error the partial message is taken from the exception so the
					// finally block still merges it, then the error is rethrown.
					localCircleOrder = (MapRecord) localInvalidProtocolBufferException.aFO();
					throw 
							localInvalidProtocolBufferException.aFP();
				} finally {
					// Null only when the parser threw something other than its own parse
					// exception; then nothing is merged.
					if (localCircleOrder != null) {
						mergeFrom2(localCircleOrder);
					}
				}
				return this;
			}

			@Override
			public ben.a mergeFrom(bfh paramCodedInputStream, bge paramExtensionRegistryLite) throws IOException {
				return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
			}

			@Override
			public bhj.a e(bfh paramCodedInputStream, bge paramExtensionRegistryLite) throws IOException {
				return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
			}

			public final MapRecordBuilder setUnknownFields(bjn paramUnknownFieldSet) {
				return (MapRecordBuilder) super.d(paramUnknownFieldSet);
			}

			@Override
			public bhj.a g(bjn paramUnknownFieldSet) {
				return setUnknownFields(paramUnknownFieldSet);
			}

			@Override
			public bgq.a d(bjn paramUnknownFieldSet) {
				return setUnknownFields(paramUnknownFieldSet);
			}

			public final MapRecordBuilder mergeUnknownFields(bjn unknownFields) {
				return (MapRecordBuilder) super.c(unknownFields);
			}

			@Override
			public ben.a e(bjn unknownFields) {
				return mergeUnknownFields(unknownFields);
			}

			@Override
			public bhj.a f(bjn unknownFields) {
				return mergeUnknownFields(unknownFields);
			}

			@Override
			public bgq.a c(bjn unknownFields) {
				return mergeUnknownFields(unknownFields);
			}

			public MapRecordBuilder setTimestamp(long value) {
				this.bitField0 |= 1;
				this.timestamp = value;
				onChanged();
				return this;
			}

			public MapRecordBuilder setZoom(int value) {
				this.bitField0 |= 2;
				this.zoom = value;
				onChanged();
				return this;
			}

			public MapRecordBuilder setPriority(int priority) {
				this.bitField0 |= 16;
				this.priority = priority;
				onChanged();
				return this;
			}

			public MapRecordBuilder setOpacity(float value) {
				this.bitField0 |= 32;
				this.opacity = value;
				onChanged();
				return this;
			}

			public MapRecordBuilder setOrder(int value) {
				this.bitField0 |= 64;
				this.order = value;
				onChanged();
				return this;
			}

			public boolean hasLocation() {
				return (this.bitField0 & 0x4) == 4;
			}

			public Location2 getLocation() {
				if (this.locationBuilder == null) {
					return this.location == null ? Location2
							.getDefaultInstance() : this.location;
				}
				return this.locationBuilder.aIo();
			}

			public MapRecordBuilder setLocation(Location2 value) {
				// Without a nested builder a null value throws NullPointerException here; with
				// one, the builder call handles the value.
				if (this.locationBuilder == null) {
					if (value == null) {
						throw null;
					}
					this.location = value;
					onChanged();
				} else {
					this.locationBuilder.c(value);
				}
				this.bitField0 |= 4;
				return this;
			}

			public MapRecordBuilder mergeLocation(Location2 value) {
				if (this.locationBuilder == null) {
					// Merge field by field only when a real, non-default location is already set;
					// otherwise the new value simply takes its place.
					if (((this.bitField0 & 0x4) == 4) && (this.location != null) && (this.location != Location2.getDefaultInstance())) {
						this.location = Location2.builderFrom(this.location).mergeFrom2(value).buildPartial2();
					} else {
						this.location = value;
					}
					onChanged();
				} else {
					this.locationBuilder.d(value);
				}
				// Presence is set even when the merged value is empty, so hasLocation becomes
				// true.
				this.bitField0 |= 4;
				return this;
			}

			private bin<Location2, Location2.Builder, EntryOrBuilder> getLocationFieldBuilder() {
				if (this.locationBuilder == null) {
					// The builder starts from the current value or the default, and from then on
					// it owns the field; the plain field is nulled so the two can never disagree.
					this.locationBuilder = new bin<>(
							getLocation(), aFq(), aEU());

					this.location = null;
				}
				return this.locationBuilder;
			}

			public boolean hasBounds() {
				return (this.bitField0 & 0x80) == 128;
			}

			public Location2 getBounds() {
				if (this.boundsBuilder == null) {
					return this.bounds == null ? Location2
							.getDefaultInstance() : this.bounds;
				}
				return this.boundsBuilder.aIo();
			}

			public MapRecordBuilder mergeBounds(Location2 value) {
				if (this.boundsBuilder == null) {
					// Same rule as mergeLocation: merge only into an existing non-default bounds,
					// else replace.
					if (((this.bitField0 & 0x80) == 128) && (this.bounds != null) && (this.bounds != Location2.getDefaultInstance())) {
						this.bounds = Location2.builderFrom(this.bounds).mergeFrom2(value).buildPartial2();
					} else {
						this.bounds = value;
					}
					onChanged();
				} else {
					this.boundsBuilder.d(value);
				}
				this.bitField0 |= 128;
				return this;
			}

			private bin<Location2, Location2.Builder, EntryOrBuilder> getBoundsFieldBuilder() {
				// Same hand-over as for location: once created, boundsBuilder is the only holder
				// of the value.
				if (this.boundsBuilder == null) {
					this.boundsBuilder = new bin<>(
							getBounds(), aFq(), aEU());

					this.bounds = null;
				}
				return this.boundsBuilder;
			}
		}
	}

	public static interface MapRecordOrBuilder extends bhn {
	}
}
