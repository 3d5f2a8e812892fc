/*
 * Gson fills these private fields by their JSON key names, and the getters hand the lists out as
 * they are.
 */
package com.example.lenovo.doutu;

import java.util.List;

/**
 * The server's face list (jjface/data.json), read with Gson.
 */
public class DataBeanNew {
    /**
     * Any key missing from the JSON leaves its list null, because only Gson ever sets these
     * fields.
     */
    private List<TextFaceBean> textFace;
    private List<NewFaceBean> newFace;
    /**
     * Each entry is a file name that Expression appends to "/jjface/face/".
     */
    private List<String> face;

    public List<TextFaceBean> getTextFace() {
        return textFace;
    }

    public List<NewFaceBean> getNewFace() {
        return newFace;
    }

    public List<String> getFace() {
        return face;
    }

    public static class TextFaceBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class NewFaceBean {
        /**
         * ExpressionPack's search matches against text; name goes into the picture's address.
         */
        private String name;
        private String text;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }
    }
}
