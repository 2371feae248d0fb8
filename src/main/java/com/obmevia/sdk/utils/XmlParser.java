/*
 * Reads the bundled category.xml and course.xml assets into lists of Category and Course objects
 * with a pull parser. Each method keeps one object under construction: it is created at its
 * opening tag, filled from child tags and added to the list at its closing tag. Names,
 * descriptions and voice URLs come from the English tags only when the system language is EN;
 * every other language takes the chs tags. The asset stream is closed in finally, so parse errors
 * still release it and then propagate to the caller.
 */
package com.obmevia.sdk.utils;

import android.util.Xml;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.db.training.Category;
import com.obmevia.sdk.db.training.Course;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parsing XML file
 */
public class XmlParser {
    /**
     * Parsing category's XML
     */
    public static List<Category> parseCategory() throws Exception {
        // Stays null until the START_DOCUMENT event creates the list.
        List<Category> categoryList = null;
        InputStream xml = null;
        try {
            xml = VirgoApp.getInstance().getAssets().open("category.xml");
        // Only EN counts as English; any other system language reads the name_chs text.
        boolean isEnglish = LangHelper.getSystemLang() == LangHelper.LANG_TYPE.EN ? true : false;
        //Create an XmlPullParser instance that provides parsing xml
        XmlPullParser parser = Xml.newPullParser();
        //Obtain XML data, data encoding and set input instructions
        parser.setInput(xml,"UTF-8");
        //Get event type
        int eventType = parser.getEventType();
        // Holds the category being built between its opening and closing tags; a field tag outside
        // a category element would reach it while it is null.
        Category category = null;
        //Gradually traverse the XML document, complete parsing XML events in the corresponding case processing
        while(eventType != XmlPullParser.END_DOCUMENT){
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    categoryList = new ArrayList<Category>();
                    break;
                // For a field tag, parser.next() moves onto its text so that getText returns the
                // content. The loop's own next() then lands on the field's end tag, which the
                // END_TAG case ignores.
                case XmlPullParser.START_TAG:
                    if(parser.getName().equals("category")){
                        category = new Category();
                    }else if(parser.getName().equals("bg_select")){
                        //The next event for GET_Text
                        parser.next();
                        category.setBg_select(parser.getText());
                    }else if(parser.getName().equals("id")){
                        parser.next();
                        // Numeric fields go through Integer.parseInt, so empty or non-numeric text
                        // throws and aborts the whole parse.
                        category.setId(Integer.parseInt(parser.getText()));
                    }else if(parser.getName().equals("version")){
                        parser.next();
                        category.setVersion(Integer.parseInt(parser.getText()));
                    }else if(parser.getName().equals("name_en")){
                        parser.next();
                        // Both name tags are read in turn, but only the one matching the language
                        // flag is stored.
                        if (isEnglish) {
                            category.setName(parser.getText());
                        }
                    }else if(parser.getName().equals("name_chs")){
                        parser.next();
                        if (!isEnglish) {
                            category.setName(parser.getText());
                        }
                    }else if(parser.getName().equals("bg_uri")){
                        parser.next();
                        category.setBg_uri(parser.getText());
                    }else if(parser.getName().equals("course_num")){
                        parser.next();
                        category.setCourse_num(Integer.parseInt(parser.getText()));
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Only the closing category tag commits the object; the reference is then
                    // reset so the next category starts fresh.
                    if(parser.getName().equals("category")){
                        categoryList.add(category);
                        category = null;
                    }
                    break;
            }
            //The next event for xml
            eventType = parser.next();
        }
        // Categories are returned in document order.
        return categoryList;
    }
        finally {
            // Runs on success and on any exception, closing the asset stream.
            if (xml != null) xml.close();
        }
    }

    /**
     * Parsing course's xml
     */
    public static List<Course> parseCourses() throws Exception {
        // Like categoryList, this list is created at START_DOCUMENT.
        List<Course> courseList = null;
        InputStream xml = null;
        try {
            // Courses come from a separate asset but go through the same event loop as categories.
            xml = VirgoApp.getInstance().getAssets().open("course.xml");
            boolean isEnglish = LangHelper.getSystemLang() == LangHelper.LANG_TYPE.EN ? true : false;
            //Create an XmlPullParser instance that provides parsing xml
            XmlPullParser parser = Xml.newPullParser();
            //Obtain XML data, data encoding and set input instructions
            parser.setInput(xml,"UTF-8");
            //Get event type
            int eventType = parser.getEventType();
            // The course under construction; field tags read before any course tag would find it
            // null.
            Course course = null;
            //Gradually traverse the XML document, complete parsing XML events in the corresponding case processing
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        courseList = new ArrayList<Course>();
                        break;
                    case XmlPullParser.START_TAG:
                        if(parser.getName().equals("course")){
                            course = new Course();
                        }else if(parser.getName().equals("id")){
                            //The next event for GET_Text
                            parser.next();
                            // The fields id, categoryId, difficulty, sort and course_type are
                            // parsed as integers and fail on non-numeric text.
                            course.setId(Integer.parseInt(parser.getText()));
                        }else if(parser.getName().equals("categoryId")){
                            parser.next();
                            course.setCategoryId(Integer.parseInt(parser.getText()));
                        }else if(parser.getName().equals("video_url")){
                            parser.next();
                            course.setVideo_url(parser.getText());
                        }else if(parser.getName().equals("preview_url")){
                            parser.next();
                            course.setPreview_url(parser.getText());
                        }else if(parser.getName().equals("name_en")){
                            parser.next();
                            if (isEnglish) {
                                course.setName(parser.getText());
                            }
                        }else if(parser.getName().equals("name_chs")){
                            parser.next();
                            if (!isEnglish) {
                                course.setName(parser.getText());
                            }
                        }else if(parser.getName().equals("difficulty")){
                            parser.next();
                            course.setDifficulty(Integer.parseInt(parser.getText()));
                        }else if(parser.getName().equals("description_en")){
                            parser.next();
                            // Descriptions and voice URLs follow the same language flag as names,
                            // so a course with no chs tag never gets those fields set here for
                            // non-English users.
                            if (isEnglish) {
                                course.setDescription(parser.getText());
                            }
                        }else if(parser.getName().equals("description_chs")){
                            parser.next();
                            if (!isEnglish) {
                                course.setDescription(parser.getText());
                            }
                        }else if(parser.getName().equals("sort")){
                            parser.next();
                            course.setSort(Integer.parseInt(parser.getText()));
                        }else if(parser.getName().equals("course_type")){
                            parser.next();
                            course.setCourse_type(Integer.parseInt(parser.getText()));
                        }else if(parser.getName().equals("voice_url_en")){
                            parser.next();
                            if (isEnglish) {
                                course.setVoice_url(parser.getText());
                            }
                        }else if(parser.getName().equals("voice_url_chs")){
                            parser.next();
                            if (!isEnglish) {
                                course.setVoice_url(parser.getText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Adds the finished course and clears the reference for the next one.
                        if(parser.getName().equals("course")){
                            courseList.add(course);
                            course = null;
                        }
                        break;
                }
                //The next event for xml
                eventType = parser.next();
            }
            // Courses are returned in file order; the sort field is stored but not applied here.
            return courseList;
        }
        finally {
            // Closes the asset stream whatever the outcome.
            if (xml != null) xml.close();
        }

    }
}
