// Stand-in for ObjectBox (io.objectbox), in-memory, no native library: maps a custom property type to the stored type.
package io.objectbox.converter;

public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
