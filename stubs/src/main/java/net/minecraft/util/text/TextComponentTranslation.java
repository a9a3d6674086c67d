// Stand-in for Minecraft 1.12.2's TextComponentTranslation (host, not on any registry): lang lookup of a key with %s / %1$s filled from its args
package net.minecraft.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getUnformattedText() {
        String format = I18n.func_74838_a(key);
        StringBuilder out = new StringBuilder();
        Matcher m = ARG.matcher(format);
        int end = 0, next = 0;
        while (m.find()) {
            out.append(format, end, m.start());
            end = m.end();
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            // Other specifiers, or indexes past the args, stay as written here; Minecraft throws a
            // format exception instead.
            if (m.group().equals("%%")) out.append('%');
            else if (m.group(2).equals("s") && i >= 0 && i < args.length) {
                Object arg = args[i];
                out.append(arg instanceof ITextComponent ? ((ITextComponent) arg).getUnformattedText() : String.valueOf(arg));
            } else out.append(m.group());
        }
        return out.append(format.substring(end)).toString();
    }
}
