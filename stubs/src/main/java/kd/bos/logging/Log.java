// Stand-in for the host platform's API: a logger writing to the console, {} filled with the arguments in order.
package kd.bos.logging;

public class Log {
    private final String name;

    Log(String name) {
        this.name = name;
    }

    public void info(String msg) {
        write("INFO", msg);
    }

    public void info(String format, Object... args) {
        write("INFO", fill(format, args));
    }

    private void write(String level, String msg) {
        System.out.println(level + " " + name + " - " + msg);
    }

    private static String fill(String format, Object... args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = format.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(format, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(format.substring(from)).toString();
    }
}
