// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// FilesApi: what the app loads from the image host: uploaded and seed files under /upload/,
// article pages (articleUrl) and the static pages the app opens in a WebView.
package standin.server;

import java.nio.charset.StandardCharsets;

public class FilesApi {

    private final Store s;

    public FilesApi(Store s) {
        this.s = s;
    }

    public void register(Dispatcher d) {
        d.under("upload/", r -> found(s.file("/" + r.path)));
        d.under("download/", r -> found(s.file("/" + r.path)));
        d.under("article/", this::articlePage);
        d.under("portal/", this::page);
        d.under("web/", this::page);
    }

    static Dispatcher.Raw found(Dispatcher.Raw raw) {
        return raw != null ? raw : notFound();
    }

    static Dispatcher.Raw notFound() {
        return new Dispatcher.Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Dispatcher.Raw html(String title, String bodyHtml) {
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h2>" + esc(title) + "</h2>" + bodyHtml + "</body></html>";
        return new Dispatcher.Raw(200, "text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
    }

    /** /article/{id}.html: the article's own title and content. */
    Object articlePage(Request r) {
        String name = r.path.substring("article/".length()).replace(".html", "");
        Rec a = s.article(Util.toInt(name, -1));
        if (a == null) {
            return notFound();
        }
        String covers = "";
        for (String c : a.str("covers", "").split(",")) {
            if (!c.trim().isEmpty()) {
                covers += "<img style=\"max-width:100%\" src=\"" + esc(c.trim()) + "\">";
            }
        }
        return html(a.str("title"), "<p>" + esc(a.str("articleSource")) + " · " + esc(Util.format(a.lng("recommendTime"),
                "yyyy-MM-dd")) + "</p>" + covers + a.str("content"));
    }

    Object page(Request r) {
        Rec pages = s.seed.rec("pages");
        Rec p = pages == null ? null : pages.rec(r.path);
        if (p == null) {
            return notFound();
        }
        return html(p.str("title"), "<p>" + esc(p.str("body")) + "</p>");
    }
}
