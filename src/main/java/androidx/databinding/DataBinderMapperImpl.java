package androidx.databinding;

/** The merged mapper that DataBindingUtil instantiates; the data binding compiler writes it into every app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.lorretec.restaurantclub.DataBinderMapperImpl());
  }
}
