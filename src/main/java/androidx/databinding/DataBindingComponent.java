/*
 * What the data-binding compiler would have generated for this app: the DataBindingComponent
 * interface. The app declares no @BindingAdapter instance methods, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
