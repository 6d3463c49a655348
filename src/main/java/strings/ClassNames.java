// Missing outlined helper: builds a message around a class's name ("Need impl <name> interface").
package strings;

public final class ClassNames {

    private ClassNames() {
    }

    public static String describe(Class<?> clazz, StringBuilder prefix, String suffix) {
        prefix.append(clazz.getName());
        prefix.append(suffix);
        return prefix.toString();
    }
}
