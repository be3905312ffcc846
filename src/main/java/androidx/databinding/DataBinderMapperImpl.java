/*
 * What the data-binding compiler would have generated for this app: the root mapper that
 * DataBindingUtil instantiates, merging the app module's mapper (which brings in its
 * dependencies' mappers through collectDependencies).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrovio.bottle.DataBinderMapperImpl());
  }
}
