/*
 * Holds two static helpers: one reads an entire input stream into a string through Okio, the other
 * returns an HTML page template with inline styling and a $$CONTENT$$ marker for callers to
 * replace with body markup.
 */
package com.velvitra.lawnapp.util;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

public class FileUtil {

    /**
     * Decodes everything left in the stream as UTF-8, and the finally block closes the buffered
     * source, and with it the wrapped stream, even when reading throws.
     */
    public static String readFile(InputStream inputStream) throws IOException {
        BufferedSource input = Okio.buffer(Okio.source(inputStream));
        try {
            return input.readUtf8();
        } finally {
            input.close();
        }
    }

    public static String getArticleHTMLContent(){
        String mLoginFormHTML = "<!DOCTYPE html>\n"
                + "\n"
                + "<html lang=\"en\">\n"
                + "<head>\n"
                + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                + "<style type=\"text/css\">\n"
                + "@font-face {font-family: \"Proxima Nova\";src: url(\"file:///android_asset/fonts/ProximaNova-Regular.ttf\");}\n"
                + "* {margin:0; padding:0; color: #787878; font-size: 14px;font-family: \"Proxima Nova\", sans-serif;font-style: normal;font-weight: 400;line-height: 20px;}\n"
                + "a {color:#417505;font-family: \"Proxima Nova\", sans-serif;font-style: bold;font-weight: 800;text-decoration: none;}\n"
                + "p{margin-bottom:14px; margin-top: 14px;}\n"
                + "img{margin-bottom:5px; margin-top: 5px;}\n"
                + "</style>\n"
                + "</head>\n<body>\n$$CONTENT$$</body>\n</html>";
        return  mLoginFormHTML;
    }
}
