package app.converter;

public interface Converter<I, O> {}
