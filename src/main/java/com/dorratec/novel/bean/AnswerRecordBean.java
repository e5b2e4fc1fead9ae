/*
 * Holds one exchange of a stored session as plain strings, including the reasoning text. The
 * nested AnswerFile exists only as the target type for parsing the file string.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * One question and answer of a Q&A session; file is a JSON string parsed into AnswerFile.
 */
public class AnswerRecordBean implements Serializable {

    private String question;
    private String answer;
    private String think;
    /**
     * Still raw JSON here, and null when the key is absent, for example on a question without an
     * attachment.
     */
    private String file;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getThink() {
        return think;
    }

    public String getFile() {
        return file;
    }

    /**
     * The file attached to a question, parsed from AnswerRecordBean.file.
     */
    public static class AnswerFile implements Serializable {

        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
