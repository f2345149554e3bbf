/*
 * StandInServer: a stand-in for the app's server. The real server cannot be had; this small
 * replacement answers the requests that the app sends (see server-contract.md) from an in-memory
 * H2 database that it fills from stubs/server/schema.sql and a data file of INSERT statements.
 *
 *   java -cp <classes>:<h2.jar> StandInServer <port> <data-file> [<root-dir>]
 *
 * The schema path is the system property lzzgw.schema, else stubs/server/schema.sql (relative to
 * the working directory, the project root). root-dir (default stubs/server/root) holds
 * AndroidAppVersion.txt and the uploaded files, served by their relative paths. It listens on
 * 127.0.0.1 and prints "StandInServer listening on <port>" once it is ready (port 0: the port
 * chosen).
 *
 * Endpoints:
 *   AppAjax/ReadListHandler.ashx        SELECT <SelectedFields> FROM <TableName> WHERE <strWhere>
 *                                       ORDER BY <strOrderBy>, paged by PageIndex/PageSize unless
 *                                       type=LoadAll -> {"rows":[...],"total":"<count>"}
 *   FrontLoginHandler.ashx              txtUserName/txtPassword against PT_CZRY.DLMC/DLMM
 *                                       -> {"message":..,"Data":{"Result":"0"|"1"}}, cookie DTRememberName
 *   Admin/.../*EditHandler.ashx         method=Add, or method=Update with ?ID= -> {"error":..,"message":..}
 *   Admin/Article/ArticleEditHandler    also method=DianZan (like) and method=Cover (submit for review)
 *   Admin/Handler/Delete/DeleteHandler  method=Delete&TableName=&ID= for the five tables the app names
 *   any other GET                       a file under root-dir, else 404
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    /** In-memory, kept while the process runs; SQL Server-like: BIT, IDENTITY, names in any case. */
    static final String DB_URL = "jdbc:h2:mem:lzzgw;DB_CLOSE_DELAY=-1;MODE=MSSQLServer;"
            + "DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";

    static final String JSON = "application/json; charset=utf-8";
    static final String TEXT = "text/plain; charset=utf-8";
    static final DateTimeFormatter OUT_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    static final DateTimeFormatter IN_DATE = DateTimeFormatter.ofPattern("yyyy-M-d H:m:s");

    /** Form field -> column, for each edit handler. */
    static final String[][] ACTIVITY_FIELDS = {{"CJRID", "CJRID"}, {"FQRID", "FQRID"}, {"CJRQ", "CJRQ"},
            {"FQRQ", "FQRQ"}, {"HDMC", "HDMC"}, {"HDXQ", "HDXQ"}, {"SSZZID", "SSZZID"}};
    static final String[][] COMMENT_FIELDS = {{"CJRID", "CJRID"}, {"SSHDID", "SSHDID"}, {"CJRQ", "CJRQ"},
            {"HDMXNR", "HDMXNR"}};
    static final String[][] ARTICLE_FIELDS = {{"authorID", "AuthorID"}, {"groupID", "GroupID"},
            {"parentID_val", "ParentID"}, {"Title", "Title"}, {"KeyWord", "KeyWord"}, {"Content", "Content"},
            {"AddTime", "AddTime"}};

    /** The tables the app deletes from. */
    static final String[] DELETABLE = {"oBo_Article", "PT_DZZ_JYXC", "PT_JYXC", "PT_HDZXHD", "PT_DZB_HD"};

    static Path root;

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java -cp <classes>:<h2.jar> StandInServer <port> <data-file> [<root-dir>]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        root = Paths.get(args.length > 2 ? args[2] : "stubs/server/root").toAbsolutePath().normalize();
        Path schema = Paths.get(System.getProperty("lzzgw.schema", "stubs/server/schema.sql"));

        try (Connection c = DriverManager.getConnection(DB_URL)) {
            runScript(c, schema);
            runScript(c, Paths.get(args[1]));
            restartIdentities(c);
        }

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", StandInServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("StandInServer listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    // ---------------------------------------------------------------------------------------------
    // Dispatch

    static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rel = path.startsWith("/") ? path.substring(1) : path;
            String key = rel.toLowerCase(Locale.ROOT);
            Map<String, String> f = form(ex);
            if (key.equals("appajax/readlisthandler.ashx")) {
                readList(ex, f);
            } else if (key.equals("frontloginhandler.ashx")) {
                login(ex, f);
            } else if (key.equals("admin/article/articleedithandler.ashx")) {
                article(ex, f);
            } else if (key.equals("admin/advise/adviseedithandler.ashx")) {
                edit(ex, f, "PT_JYXC", ACTIVITY_FIELDS, "CJRIP", null);
            } else if (key.equals("admin/partyonline/advisetopartyedithandler.ashx")) {
                edit(ex, f, "PT_DZZ_JYXC", ACTIVITY_FIELDS, "CJRIP", null);
            } else if (key.equals("admin/askandanswer/askandansweredithandler.ashx")) {
                edit(ex, f, "PT_HDZXHD", ACTIVITY_FIELDS, "CJRIP", null);
            } else if (key.equals("admin/askandanswer/askandanswerdetailedithandler.ashx")) {
                edit(ex, f, "PT_HDZXHD_MX", COMMENT_FIELDS, "CJRIP", null);
            } else if (key.equals("admin/partyonline/partyactivityedithandler.ashx")) {
                edit(ex, f, "PT_DZB_HD", ACTIVITY_FIELDS, "CJRIP", null);
            } else if (key.equals("admin/handler/delete/deletehandler.ashx")) {
                delete(ex, f);
            } else if ("GET".equals(ex.getRequestMethod())) {
                file(ex, rel);
            } else {
                send(ex, 404, TEXT, "Not found: " + path);
            }
        } catch (Exception e) {
            System.err.println(ex.getRequestURI() + ": " + e);
            try {
                send(ex, 500, TEXT, String.valueOf(e.getMessage()));
            } catch (IOException ignored) {
                // the answer was already under way
            }
        } finally {
            ex.close();
        }
    }

    /** Query-string and url-encoded body fields (UTF-8); a body field wins over the same name in the query. */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        addPairs(m, ex.getRequestURI().getRawQuery());
        if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                addPairs(m, new String(body, StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    static void addPairs(Map<String, String> m, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // AppAjax/ReadListHandler.ashx

    static void readList(HttpExchange ex, Map<String, String> f) throws IOException, SQLException {
        String table = f.get("TableName");
        if (blank(table)) {
            throw new IllegalArgumentException("TableName is required");
        }
        String fields = blank(f.get("SelectedFields")) ? "*" : f.get("SelectedFields");
        String where = f.get("strWhere");
        String order = f.get("strOrderBy");

        // The app's fragments are pasted as they come; only the paging values are parameters.
        String from = " FROM " + table + (blank(where) ? "" : " WHERE " + where);
        StringBuilder sql = new StringBuilder("SELECT ").append(fields).append(from);
        // The counters select a lone COUNT(*) with an ORDER BY column; SQL rejects ordering one
        // aggregate row by a plain column, and the order means nothing there, so it is left out.
        boolean countOnly = fields.replace(" ", "").equalsIgnoreCase("COUNT(*)");
        if (!blank(order) && !countOnly) {
            sql.append(" ORDER BY ").append(order);
        }
        boolean paged = !"LoadAll".equalsIgnoreCase(f.get("type")) && !blank(f.get("PageSize"));
        long size = 0;
        long offset = 0;
        if (paged) {
            size = Long.parseLong(f.get("PageSize").trim());
            long index = blank(f.get("PageIndex")) ? 1 : Long.parseLong(f.get("PageIndex").trim());
            offset = (Math.max(index, 1) - 1) * size;
            sql.append(" OFFSET ? ROWS FETCH NEXT ? ROWS ONLY");
        }

        StringBuilder json = new StringBuilder("{\"rows\":[");
        long total;
        try (Connection c = db()) {
            try (PreparedStatement ps = c.prepareStatement(sql.toString())) {
                if (paged) {
                    ps.setLong(1, offset);
                    ps.setLong(2, size);
                }
                try (ResultSet rs = ps.executeQuery()) {
                    rows(rs, json);
                }
            }
            try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*)" + from)) {
                rs.next();
                total = rs.getLong(1);
            }
        }
        json.append("],\"total\":\"").append(total).append("\"}");
        send(ex, 200, JSON, json.toString());
    }

    /** Each row as an object keyed by column label (a selected T.Col comes back as Col). */
    static void rows(ResultSet rs, StringBuilder json) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        boolean first = true;
        while (rs.next()) {
            json.append(first ? "{" : ",{");
            first = false;
            for (int i = 1; i <= n; i++) {
                String key = md.getColumnLabel(i);
                if (blank(key)) {
                    key = "Column" + i;
                }
                json.append(i > 1 ? "," : "").append(quote(key)).append(':').append(value(rs, i, md.getColumnType(i)));
            }
            json.append('}');
        }
    }

    /** Bits as "True"/"False", dates as yyyy/MM/dd HH:mm:ss, whole numbers without a fraction. */
    static String value(ResultSet rs, int i, int type) throws SQLException {
        switch (type) {
            case Types.BOOLEAN:
            case Types.BIT: {
                boolean b = rs.getBoolean(i);
                return rs.wasNull() ? "null" : b ? "\"True\"" : "\"False\"";
            }
            case Types.TIMESTAMP:
            case Types.DATE: {
                LocalDateTime t = rs.getObject(i, LocalDateTime.class);
                return t == null ? "null" : quote(OUT_DATE.format(t));
            }
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT: {
                long v = rs.getLong(i);
                return rs.wasNull() ? "null" : Long.toString(v);
            }
            case Types.DECIMAL:
            case Types.NUMERIC:
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE: {
                BigDecimal v = rs.getBigDecimal(i);
                return v == null ? "null" : v.stripTrailingZeros().toPlainString();
            }
            default: {
                String s = rs.getString(i);
                return s == null ? "null" : quote(s);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // FrontLoginHandler.ashx

    static void login(HttpExchange ex, Map<String, String> f) throws IOException, SQLException {
        String name = f.get("txtUserName");
        String password = f.get("txtPassword");
        if (blank(name) || blank(password)) {
            loginReply(ex, "1", "请输入用户名和密码");
            return;
        }
        String found = null;
        try (Connection c = db();
             PreparedStatement ps = c.prepareStatement("SELECT DLMC FROM PT_CZRY WHERE DLMC=? AND DLMM=?")) {
            ps.setString(1, name);
            ps.setString(2, password);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    found = rs.getString(1);
                }
            }
        }
        if (found == null) {
            loginReply(ex, "1", "用户名或密码错误");
        } else {
            ex.getResponseHeaders().add("Set-Cookie", "DTRememberName=" + found + "; Path=/");
            loginReply(ex, "0", "登录成功");
        }
    }

    static void loginReply(HttpExchange ex, String result, String message) throws IOException {
        send(ex, 200, JSON, "{\"message\":" + quote(message) + ",\"Data\":{\"Result\":" + quote(result) + "}}");
    }

    // ---------------------------------------------------------------------------------------------
    // Admin edit handlers

    static void article(HttpExchange ex, Map<String, String> f) throws IOException {
        String method = f.get("method");
        if ("DianZan".equalsIgnoreCase(method) || "DianZan".equalsIgnoreCase(f.get("type"))) {
            like(ex, f);
        } else if ("Cover".equalsIgnoreCase(method)) {
            cover(ex, f);
        } else {
            edit(ex, f, "oBo_Article", ARTICLE_FIELDS, "CreateHostAddress", "ModifyHostAddress");
        }
    }

    /** method=Add inserts a row; method=Update with ID changes the fields sent. */
    static void edit(HttpExchange ex, Map<String, String> f, String table, String[][] fields,
                     String addIpColumn, String updateIpColumn) throws IOException {
        String method = f.get("method");
        Map<String, String> cols = new LinkedHashMap<>();
        for (String[] field : fields) {
            if (f.containsKey(field[0])) {
                cols.put(field[1], f.get(field[0]));
            }
        }
        try (Connection c = db()) {
            if ("Add".equalsIgnoreCase(method)) {
                if (addIpColumn != null) {
                    cols.put(addIpColumn, clientIp(ex));
                }
                write(c, table, cols, null);
                result(ex, false, "添加成功");
            } else if ("Update".equalsIgnoreCase(method)) {
                long id = id(f.get("ID"));
                if (updateIpColumn != null) {
                    cols.put(updateIpColumn, clientIp(ex));
                }
                if (cols.isEmpty()) {
                    result(ex, true, "没有要修改的内容");
                } else if (write(c, table, cols, id) == 0) {
                    result(ex, true, "没有找到ID为" + id + "的记录");
                } else {
                    result(ex, false, "修改成功");
                }
            } else {
                result(ex, true, "未知的操作：" + method);
            }
        } catch (SQLException | RuntimeException e) {
            result(ex, true, "保存失败：" + e.getMessage());
        }
    }

    /** GET type=DianZan&method=DianZan&ID= : one more like for the article. */
    static void like(HttpExchange ex, Map<String, String> f) throws IOException {
        try (Connection c = db()) {
            long id = id(f.get("ID"));
            if (!exists(c, "SELECT COUNT(*) FROM oBo_Article WHERE ID=?", id)) {
                result(ex, true, "文章不存在");
                return;
            }
            try (PreparedStatement ps = c.prepareStatement(
                    "INSERT INTO oBo_ArticleZan (ArctID, IP, SetDate) VALUES (?, ?, ?)")) {
                ps.setLong(1, id);
                ps.setString(2, clientIp(ex));
                ps.setObject(3, LocalDateTime.now().withNano(0));
                ps.executeUpdate();
            }
            result(ex, false, "点赞成功");
        } catch (SQLException | RuntimeException e) {
            result(ex, true, "点赞失败：" + e.getMessage());
        }
    }

    /** GET method=Cover&ID= : the article enters the review flow at its first step (lowest SHXH). */
    static void cover(HttpExchange ex, Map<String, String> f) throws IOException {
        try (Connection c = db()) {
            long id = id(f.get("ID"));
            Long step = null;
            try (Statement st = c.createStatement();
                 ResultSet rs = st.executeQuery("SELECT ID FROM PT_BMSHLC ORDER BY SHXH, ID")) {
                if (rs.next()) {
                    step = rs.getLong(1);
                }
            }
            if (step == null) {
                result(ex, true, "没有审核流程");
                return;
            }
            int n;
            try (PreparedStatement ps = c.prepareStatement("UPDATE oBo_Article SET DQSHLCID=? WHERE ID=?")) {
                ps.setLong(1, step);
                ps.setLong(2, id);
                n = ps.executeUpdate();
            }
            if (n == 0) {
                result(ex, true, "文章不存在");
            } else {
                result(ex, false, "已提交审核");
            }
        } catch (SQLException | RuntimeException e) {
            result(ex, true, "提交失败：" + e.getMessage());
        }
    }

    /** Admin/Handler/Delete/DeleteHandler.ashx?method=Delete&TableName=&ID= */
    static void delete(HttpExchange ex, Map<String, String> f) throws IOException {
        String table = null;
        for (String t : DELETABLE) {
            if (t.equalsIgnoreCase(f.get("TableName"))) {
                table = t;
            }
        }
        if (!"Delete".equalsIgnoreCase(f.get("method"))) {
            result(ex, true, "未知的操作：" + f.get("method"));
            return;
        }
        if (table == null) {
            result(ex, true, "不能删除该表的数据：" + f.get("TableName"));
            return;
        }
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement("DELETE FROM " + table + " WHERE ID=?")) {
            ps.setLong(1, id(f.get("ID")));
            if (ps.executeUpdate() == 0) {
                result(ex, true, "没有找到要删除的记录");
            } else {
                result(ex, false, "删除成功");
            }
        } catch (SQLException | RuntimeException e) {
            result(ex, true, "删除失败：" + e.getMessage());
        }
    }

    static void result(HttpExchange ex, boolean error, String message) throws IOException {
        send(ex, 200, JSON, "{\"error\":" + error + ",\"message\":" + quote(message) + "}");
    }

    /** INSERT (id null) or UPDATE ... WHERE ID=id; each value bound in the type of its column. */
    static int write(Connection c, String table, Map<String, String> cols, Long id) throws SQLException {
        Map<String, Integer> types = new HashMap<>();
        try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + table + " WHERE 1=0")) {
            ResultSetMetaData md = rs.getMetaData();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                types.put(md.getColumnName(i).toUpperCase(Locale.ROOT), md.getColumnType(i));
            }
        }
        List<String> names = new ArrayList<>(cols.keySet());
        StringBuilder sql = new StringBuilder();
        if (id == null) {
            if (names.isEmpty()) {
                sql.append("INSERT INTO ").append(table).append(" DEFAULT VALUES");
            } else {
                sql.append("INSERT INTO ").append(table).append(" (").append(String.join(", ", names)).append(") VALUES (");
                for (int i = 0; i < names.size(); i++) {
                    sql.append(i > 0 ? ", ?" : "?");
                }
                sql.append(')');
            }
        } else {
            sql.append("UPDATE ").append(table).append(" SET ");
            for (int i = 0; i < names.size(); i++) {
                sql.append(i > 0 ? ", " : "").append(names.get(i)).append("=?");
            }
            sql.append(" WHERE ID=?");
        }
        try (PreparedStatement ps = c.prepareStatement(sql.toString())) {
            int i = 1;
            for (String name : names) {
                bind(ps, i++, types.get(name.toUpperCase(Locale.ROOT)), cols.get(name));
            }
            if (id != null) {
                ps.setLong(i, id);
            }
            return ps.executeUpdate();
        }
    }

    static void bind(PreparedStatement ps, int i, int type, String value) throws SQLException {
        switch (type) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
            case Types.LONGNVARCHAR:
            case Types.CLOB:
            case Types.NCLOB:
                ps.setString(i, value);
                return;
            default:
                break;
        }
        String v = value == null ? "" : value.trim();
        if (v.isEmpty() || v.equalsIgnoreCase("null")) {
            ps.setNull(i, type);
        } else if (type == Types.BOOLEAN || type == Types.BIT) {
            ps.setBoolean(i, v.equals("1") || v.equalsIgnoreCase("true"));
        } else if (type == Types.TIMESTAMP || type == Types.DATE) {
            ps.setObject(i, date(v));
        } else if (type == Types.INTEGER || type == Types.BIGINT || type == Types.SMALLINT || type == Types.TINYINT) {
            ps.setLong(i, Long.parseLong(v));
        } else {
            ps.setString(i, v);
        }
    }

    /** yyyy-MM-dd HH:mm:ss as the app writes it; also yyyy/MM/dd, a missing time or seconds. */
    static LocalDateTime date(String v) {
        String s = v.replace('/', '-').replace('T', ' ');
        int dot = s.indexOf('.');
        if (dot > 0) {
            s = s.substring(0, dot);
        }
        if (!s.contains(" ")) {
            s = s + " 0:0:0";
        } else if (s.indexOf(':') == s.lastIndexOf(':')) {
            s = s + ":0";
        }
        return LocalDateTime.parse(s, IN_DATE);
    }

    static long id(String value) {
        if (blank(value)) {
            throw new IllegalArgumentException("ID is required");
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("ID is not a number: " + value);
        }
    }

    static boolean exists(Connection c, String sql, long id) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            ps.setLong(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getLong(1) > 0;
            }
        }
    }

    static String clientIp(HttpExchange ex) {
        return ex.getRemoteAddress().getAddress().getHostAddress();
    }

    // ---------------------------------------------------------------------------------------------
    // Files under root-dir

    static void file(HttpExchange ex, String rel) throws IOException {
        Path file;
        try {
            file = root.resolve(rel).normalize();
        } catch (InvalidPathException e) {
            file = null;
        }
        if (rel.isEmpty() || file == null || !file.startsWith(root) || !Files.isRegularFile(file)) {
            send(ex, 404, TEXT, "Not found: /" + rel);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        ex.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".txt")) return TEXT;
        if (n.endsWith(".json")) return JSON;
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------------------------------------
    // Database set-up

    static Connection db() throws SQLException {
        return DriverManager.getConnection(DB_URL);
    }

    /** Runs each statement of a UTF-8 SQL file; statements end at ';' outside '...', -- starts a comment. */
    static void runScript(Connection c, Path file) throws IOException, SQLException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        List<String> statements = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (!quoted && ch == '-' && i + 1 < text.length() && text.charAt(i + 1) == '-') {
                while (i < text.length() && text.charAt(i) != '\n') {
                    i++;
                }
                cur.append('\n');
                continue;
            }
            if (ch == '\'') {
                quoted = !quoted;
            }
            if (!quoted && ch == ';') {
                statements.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(ch);
            }
        }
        statements.add(cur.toString());
        try (Statement st = c.createStatement()) {
            for (String sql : statements) {
                if (!sql.trim().isEmpty()) {
                    try {
                        st.execute(sql);
                    } catch (SQLException e) {
                        throw new SQLException(file + ": " + e.getMessage(), e);
                    }
                }
            }
        }
    }

    /** Rows loaded with explicit IDs do not move the IDENTITY counters; move them past the highest ID. */
    static void restartIdentities(Connection c) throws SQLException {
        List<String[]> columns = new ArrayList<>();
        try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(
                "SELECT TABLE_NAME, COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
                        + " WHERE IS_IDENTITY='YES' AND UPPER(TABLE_SCHEMA)='PUBLIC'")) {
            while (rs.next()) {
                columns.add(new String[]{rs.getString(1), rs.getString(2)});
            }
        }
        try (Statement st = c.createStatement()) {
            for (String[] tc : columns) {
                long next;
                try (ResultSet rs = st.executeQuery("SELECT COALESCE(MAX(" + tc[1] + "), 0) + 1 FROM " + tc[0])) {
                    rs.next();
                    next = rs.getLong(1);
                }
                st.execute("ALTER TABLE " + tc[0] + " ALTER COLUMN " + tc[1] + " RESTART WITH " + next);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Small helpers

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (ch < 0x20) {
                        b.append(String.format("\\u%04x", (int) ch));
                    } else {
                        b.append(ch);
                    }
            }
        }
        return b.append('"').toString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
