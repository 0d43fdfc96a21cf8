/*
 * Parses, compares and formats version numbers of up to three numeric parts plus an optional
 * preview number. Each value records a Stage, meaning how many parts were given. The stage drives
 * toString and toIntArray and takes part in equals and hashCode, but not in comparison. parse
 * reads text with a regular expression and can raise the stage to a requested minimum. Ordering
 * compares major, minor and micro numerically, then the preview according to a CompareMode.
 */
package com.fenrano.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Revision implements Comparable {

    /**
     * Accepts surrounding whitespace, major with optional .minor and .micro, an optional run of
     * spaces or hyphens as group 4, then optionally rc, alpha or beta followed by digits as groups
     * 5 and 6. For example, " 1.2.3-rc4 " gives 1, 2, 3, "-", rc and 4.
     */
    private static final Pattern PATTERN = Pattern.compile("\\s*([0-9]+)(?:\\.([0-9]+)(?:\\.([0-9]+))?)?([\\s-]*)?(?:(rc|alpha|beta)([0-9]+))?\\s*");

    /**
     * Stage MAJOR, so it prints as 0.
     */
    public static final Revision ZERO = new Revision(0);
    public static final int NONE_MAJOR = 0;
    public static final int NONE_MINOR = 0;
    public static final int NONE_MICRO = 0;
    public static final int NONE_PREVIEW = 0;
    protected static final String DEFAULT_SEPARATOR = " ";

    private final int major, minor, micro, preview;
    private final String separator;
    private final Stage stage;

    public Revision(int major) {
        // Minor, micro and preview are all 0 and the stage is MAJOR, so toString prints only the
        // major number.
        this(major, NONE_MAJOR, NONE_MINOR, NONE_PREVIEW, Stage.MAJOR, DEFAULT_SEPARATOR);
    }

    public Revision(int major, int minor) {
        this(major, minor, NONE_MINOR, NONE_PREVIEW, Stage.MINOR, DEFAULT_SEPARATOR);
    }

    /**
     * Copies stage and separator too, so the copy equals the original and prints the same.
     */
    public Revision(Revision value) {
        this(value.getMajor(), value.getMinor(), value.getMicro(), value.getPreview(), value.stage, value.getSeparator());
    }

    public Revision(int major, int minor, int micro) {
        this(major, minor, micro, NONE_PREVIEW, Stage.MICRO, DEFAULT_SEPARATOR);
    }

    public Revision(int major, int minor, int micro, int preview) {
        this(major, minor, micro, preview, Stage.PREVIEW, DEFAULT_SEPARATOR);
    }

    /**
     * Stage follows the deepest non-null argument: a non-null preview gives PREVIEW even when
     * minor is null, and (1, 2, null, null) gives MINOR, printing 1.2.
     */
    public Revision(int major, Integer minor, Integer micro, Integer preview) {
        this(major,
                minor != null ? minor : NONE_MINOR,
                micro != null ? micro : NONE_MICRO,
                preview != null ? preview : NONE_PREVIEW,
                preview != null ? Stage.PREVIEW : micro != null ? Stage.MICRO : minor != null ? Stage.MINOR : Stage.MAJOR,
                DEFAULT_SEPARATOR);
    }

    /**
     * Stores values as given without range checks.
     */
    Revision(int major, int minor, int micro, int preview, Stage stage, String separator) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
        this.preview = preview;
        this.separator = separator;
        this.stage = stage;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getMicro() {
        return micro;
    }

    public int getPreview() {
        return preview;
    }

    /**
     * Casting throws ClassCastException for a non-Revision argument. The ordering is that of
     * compareRevision.
     */
    @Override
    public int compareTo(Object o) {
        return compareRevision((Revision) o);
    }

    public int compareRevisionBy(Revision value, CompareMode type) {
        // Only the sign of the result carries the order; its size is the gap in the first unequal
        // part, so 1.4 against 1.2 gives 2.
        int result = major - value.major;
        if (result != 0) return result;

        result = minor - value.minor;
        if (result != 0) return result;

        result = micro - value.micro;
        if (result != 0) return result;

        switch (type) {
            case COMPARE_NUMBER: {
                // Preview 0 marks a final release and maps to Integer.MAX_VALUE, so it sorts after
                // every preview. For example, 2.0.0 rc3 against 2.0.0 gives 3 minus MAX_VALUE, a
                // negative number.
                return (preview == 0 ? Integer.MAX_VALUE : preview) - (value.preview == 0 ? Integer.MAX_VALUE : value.preview);
            }

            case COMPARE_TYPE: {
                // Only release versus preview matters here: a final against any preview gives 1,
                // and two previews with different numbers give 0.
                return (preview == 0 ? 1 : 0) - (value.preview == 0 ? 1 : 0);
            }

            case IGNORE: {
                // general returns 0, so the preview number plays no part in this mode.
                return general();
            }

            default: {
                return general();
            }
        }
    }

    private int general() {
        return 0;
    }

    /**
     * Stage is not compared, so 1.2 and 1.2.0 compare as 0 even though equals tells them apart.
     */
    public int compareRevision(Revision value) {
        return compareRevisionBy(value, CompareMode.COMPARE_NUMBER);
    }

    /**
     * Array length follows the stage. PREVIEW gives 4 slots with addSave (preview last) and 3
     * without; other stages give 1 to 3. For example, 1.2.3 rc4 with addSave false gives [1, 2,
     * 3].
     */
    public int[] toIntArray(boolean addSave) {
        int result[];
        // Stage comparison uses declaration order: MAJOR, MINOR, MICRO, PREVIEW.
        if (stage.compareTo(Stage.PREVIEW) >= 0) {
            if (addSave) {
                result = new int[stage.getComponentCount()];
                result[3] = getPreview();
            } else {
                result = new int[stage.getComponentCount() - 1];
            }
        } else {
            result = new int[stage.getComponentCount()];
        }
        result[0] = getMajor();
        if (stage.compareTo(Stage.MINOR) >= 0) {
            result[1] = getMinor();
            if (stage.compareTo(Stage.MICRO) >= 0) {
                result[2] = getMicro();
            }
        }
        return result;
    }

    /**
     * Stage is compared, so new Revision(1, 2) and new Revision(1, 2, 0) are unequal; separator is
     * not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof Revision)) return false;
        Revision other = (Revision) obj;
        if (major != other.major) return false;
        if (minor != other.minor) return false;
        if (micro != other.micro) return false;
        if (preview != other.preview) return false;
        if (stage != other.stage) return false;
        return true;
    }

    protected String getSeparator() {
        return separator;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + major;
        result = 31 * result + minor;
        result = 31 * result + micro;
        result = 31 * result + preview;
        // Hashing the stage's component count keeps hashCode consistent with equals, which also
        // checks stage.
        result = 31 * result + stage.getComponentCount();
        return result;
    }

    /**
     * Requests the lowest stage, so the result's stage comes from the text alone.
     */
    public static Revision parseDefault(String value) throws NumberFormatException {
        return Revision.parse(value, Stage.MAJOR);
    }

    public static Revision parse(String value, Stage requestedStage) throws NumberFormatException {
        // A null value makes matcher throw NullPointerException, and the catch below turns that
        // into NumberFormatException.
        try {
            Matcher m = PATTERN.matcher(value);
            if (m.matches()) {
                int major = Integer.parseInt(m.group(1));

                int minor = NONE_MINOR;
                int micro = NONE_MICRO;
                int preview = NONE_PREVIEW;
                Stage stage = Stage.MAJOR;
                String separator = DEFAULT_SEPARATOR;

                String minorStr = m.group(2);
                if (minorStr != null) {
                    stage = Stage.MINOR;

                    minor = Integer.parseInt(minorStr);
                }

                String microStr = m.group(3);
                if (microStr != null) {
                    stage = Stage.MICRO;

                    micro = Integer.parseInt(microStr);
                }

                // The separator is kept only when a preview is present; otherwise the default
                // space stays. The rc, alpha or beta word is not stored, so parsing "1.0 beta2"
                // and calling toString gives "1.0.0 rc2".
                String previewStr = m.group(6);
                if (previewStr != null) {
                    stage = Stage.PREVIEW;

                    preview = Integer.parseInt(previewStr);
                    separator = m.group(4);
                }

                // Stage can only be raised. parse("1", Stage.MICRO) gives MICRO and prints 1.0.0,
                // while parse("1.2.3", Stage.MAJOR) keeps MICRO.
                stage = requestedStage.compareTo(stage) >= 0 ? requestedStage : stage;

                return new Revision(major, minor, micro, preview, stage, separator);
            }
        } catch (Throwable th) {
            // Wraps any failure, including an int overflow in parseInt, keeping the original as
            // the cause.
            NumberFormatException ex = new NumberFormatException("Invalid revision: " + value);
            ex.initCause(th);
            throw ex;
        }

        // Reached when the text does not match the pattern at all, as with "v1.0".
        NumberFormatException ex = new NumberFormatException("Invalid revision: " + value);
        throw ex;
    }

    /**
     * Prints as many parts as the stage records. The preview is written as separator, rc and
     * number only when the preview is positive, so stage PREVIEW with preview 0 prints 1.2.3.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getMajor());
        if (stage.compareTo(Stage.MINOR) >= 0) {
            sb.append('.');
            sb.append(getMinor());
            if (stage.compareTo(Stage.MICRO) >= 0) {
                sb.append('.');
                sb.append(getMicro());
                if (stage.compareTo(Stage.PREVIEW) >= 0) {
                    if (isPreview()) {
                        sb.append(getSeparator());
                        sb.append("rc");
                        sb.append(getPreview());
                    }
                }
            }
        }
        return sb.toString();
    }

    public boolean isPreview() {
        return preview > 0;
    }

    /**
     * Ignores stage and trims by value: minor shows when minor or micro is nonzero, and micro only
     * when nonzero. So 1.0.0 gives 1 and 1.0.5 gives 1.0.5; preview 0 omits the suffix.
     */
    public String toShortString() {
        StringBuilder sb = new StringBuilder();
        sb.append(major);
        if (minor > 0 || micro > 0) {
            sb.append('.');
            sb.append(minor);
        }
        if (micro > 0) {
            sb.append('.');
            sb.append(micro);
        }
        if (preview != 0) {
            sb.append(separator);
            sb.append("rc");
            sb.append(preview);
        }
        return sb.toString();
    }

    /**
     * Declaration order defines stage comparison; count is the number of int slots toIntArray
     * allocates.
     */
    public static enum Stage {
        MAJOR(1),
        MINOR(2),
        MICRO(3),
        PREVIEW(4);

        private final int count;

        Stage(int count) {
            this.count = count;
        }

        int getComponentCount() {
            return count;
        }
    }

    /**
     * Affects only the final step of compareRevisionBy, after major, minor and micro are equal.
     */
    public static enum CompareMode {
        COMPARE_NUMBER,
        COMPARE_TYPE,
        IGNORE
    }

}
