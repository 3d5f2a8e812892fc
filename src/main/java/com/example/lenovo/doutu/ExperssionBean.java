package com.example.lenovo.doutu;

/**
 * One pack of the pack tab's first list: a cover picture and a name.
 */
public class ExperssionBean {
    private String pic;
    private String name;

    public ExperssionBean(String pic, String name) {
        this.pic = pic;
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }
}
