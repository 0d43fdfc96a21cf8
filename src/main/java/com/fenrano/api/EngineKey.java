/*
 * Combines an id, a source key, a target width and height, and the ids of up to six optional
 * components into one immutable cache key. equals and hashCode compare components by their getId
 * strings rather than by identity. hashCode and toString are computed once and then cached in
 * fields, which holds because every input field is final. updateDigest feeds a subset of the same
 * inputs into a MessageDigest in a fixed order, and getWrappedKey lazily builds and keeps a second
 * key made from only id and sourceKey.
 */
package com.fenrano.api;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

class EngineKey implements CacheKey {
  private final String id;
  private final CacheKey sourceKey;
  private final int width;
  private final int height;
  private final Transformation transformation;
  private final Transformation otherTransformation;
  private final ResourceEncoder encoder;
  private final Options decoder;
  private final ResourceTranscoder options;
  private final Signature signature;

  /**
   * Zero means not yet computed; hashCode fills it on the first call.
   */
  private int hashCode;
  private String cachedToString;
  private CacheKey wrappedKey;

  public EngineKey(String id, CacheKey sourceKey, int width, int height, Transformation transformation,
      Transformation otherTransformation, ResourceEncoder encoder,
      Options decoder, ResourceTranscoder options, Signature signature) {
    this.id = id;
    this.sourceKey = sourceKey;
    this.width = width;
    this.height = height;
    this.transformation = transformation;
    this.otherTransformation = otherTransformation;
    this.encoder = encoder;
    this.decoder = decoder;
    this.options = options;
    this.signature = signature;
  }

  // The options id is not part of the digest.
  @Override public void updateDigest(MessageDigest messageDigest)
      throws UnsupportedEncodingException {
    // Width then height, as big-endian ints; for 100x50 the bytes are 00 00 00 64 00 00 00 32.
    byte[] dimensions =
        ByteBuffer.allocate(8).putInt(width).putInt(height).array();
    // The order of these updates is part of the digest: reordering them or adding a field changes
    // the digest of every key, so values computed earlier no longer match.
    sourceKey.updateDigest(messageDigest);
    messageDigest.update(id.getBytes("UTF-8"));
    messageDigest.update(dimensions);
    // A null component contributes the bytes of EMPTY, so the digest stays defined when any of
    // them is absent.
    messageDigest.update((transformation != null  ? transformation.getId() : EMPTY).getBytes("UTF-8"));
    messageDigest.update((otherTransformation != null ? otherTransformation.getId() : EMPTY).getBytes("UTF-8"));
    messageDigest.update((encoder != null ? encoder.getId() : EMPTY).getBytes("UTF-8"));
    messageDigest.update((decoder != null ? decoder.getId() : EMPTY).getBytes("UTF-8"));
    messageDigest.update((signature != null ? signature.getId() : EMPTY).getBytes("UTF-8"));
  }

  public CacheKey getWrappedKey() {
    if (wrappedKey == null) {
      // Built on the first call and reused afterwards.
      wrappedKey = new SignatureKey(id, sourceKey);
    }
    return wrappedKey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance is never equal to an EngineKey.
    if (o == null || EngineKey.class != o.getClass()) {
      return false;
    }
    EngineKey engineKey = (EngineKey) o;
    if (!id.equals(engineKey.id)) return false;
    if (!sourceKey.equals(engineKey.sourceKey)) return false;
    if (height != engineKey.height) return false;
    if (width != engineKey.width) return false;
    // The XOR rejects pairs where only one side is null, so the next line calls getId only when
    // both sides are non-null; the same pattern repeats for each optional component.
    if ((encoder == null) ^ (engineKey.encoder == null)) return false;
    if (encoder != null && !encoder.getId().equals(engineKey.encoder.getId())) return false;
    if ((otherTransformation == null) ^ (engineKey.otherTransformation == null)) return false;
    if (otherTransformation != null && !otherTransformation.getId().equals(engineKey.otherTransformation.getId())) return false;
    if ((transformation == null) ^ (engineKey.transformation == null)) return false;
    if (transformation != null && !transformation.getId().equals(engineKey.transformation.getId())) return false;
    if ((decoder == null) ^ (engineKey.decoder == null)) return false;
    if (decoder != null && !decoder.getId().equals(engineKey.decoder.getId())) return false;
    if ((options == null) ^ (engineKey.options == null)) return false;
    if (options != null && !options.getId().equals(engineKey.options.getId())) return false;
    if ((signature == null) ^ (engineKey.signature == null)) return false;
    if (signature != null && !signature.getId().equals(engineKey.signature.getId())) return false;

    return true;
  }

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      // Folds, with multiplier 31, the same fields that equals compares, using component ids, so
      // equal keys get equal hashes; for example, after id hash h the source step gives 31*h plus
      // the source key's hash.
      hashCode = id.hashCode();
      hashCode = 0x1f * hashCode + sourceKey.hashCode();
      hashCode = 0x1f * hashCode + width;
      hashCode = 0x1f * hashCode + height;
      hashCode = 0x1f * hashCode + (transformation != null ? transformation.getId().hashCode() : 0);
      hashCode = 0x1f * hashCode + (otherTransformation != null ? otherTransformation.getId().hashCode() : 0);
      hashCode = 0x1f * hashCode + (encoder != null ? encoder.getId().hashCode() : 0);
      hashCode = 0x1f * hashCode + (decoder != null ? decoder.getId().hashCode() : 0);
      hashCode = 0x1f * hashCode + (options != null ? options.getId().hashCode() : 0);
      hashCode = 0x1f * hashCode + (signature != null ? signature.getId().hashCode() : 0);
    }
    return hashCode;
  }

  @Override
  public String toString() {
    // Built once; for example, id a at 100x50 with no components gives
    // EngineKey{a+<source>+[100x50]+''+''+''+''+''+''}, where the source key prints through its
    // own toString.
    if (cachedToString == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("EngineKey{");
      sb.append(id);
      sb.append('+');
      sb.append(sourceKey);
      sb.append("+[");
      sb.append(width);
      sb.append('x');
      sb.append(height);
      sb.append("]+");
      sb.append('\'');
      sb.append(transformation != null ? transformation.getId() : EMPTY);
      sb.append('\'');
      sb.append('+');
      sb.append('\'');
      sb.append(otherTransformation != null ? otherTransformation.getId() : EMPTY);
      sb.append('\'');
      sb.append('+');
      sb.append('\'');
      sb.append(encoder != null ? encoder.getId() : EMPTY);
      sb.append('\'');
      sb.append('+');
      sb.append('\'');
      sb.append(decoder != null ? decoder.getId() : EMPTY);
      sb.append('\'');
      sb.append('+');
      sb.append('\'');
      sb.append(options != null ? options.getId() : EMPTY);
      sb.append('\'');
      sb.append('+');
      sb.append('\'');
      sb.append(signature != null ? signature.getId() : EMPTY);
      sb.append('\'');
      sb.append('}');
      cachedToString = sb.toString();
    }
    return cachedToString;
  }
  private static final String EMPTY = "";
}
