/*
 * Holds one help entry parsed from a JSON response, a question and its content text, filled by
 * Jackson through the setters; keys the class lacks are skipped instead of failing the parse.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One help question and its answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionHelpData implements Serializable {
    private String question;
    private String content;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
