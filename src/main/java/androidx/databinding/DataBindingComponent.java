package androidx.databinding;

/** The component interface that the data binding compiler writes into every app; no binding adapter here needs an instance. */
public interface DataBindingComponent {
}
