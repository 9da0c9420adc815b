/*
 * Memberless interface annotated with NullnessTypeQualifier and GwtCompatible; it declares nothing
 * itself.
 */
package app.nullness;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@NullnessTypeQualifier
public interface NullnessMarker {}
