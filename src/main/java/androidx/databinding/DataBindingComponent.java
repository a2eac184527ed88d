package androidx.databinding;

/**
 * The app's binding component, written by the data-binding compiler in a Gradle build. The app's layouts use no
 * binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
