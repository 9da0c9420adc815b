package androidx.databinding;

/**
 * Written by the data binding compiler for each app: one getter per class that holds instance
 * binding adapters. This app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
