/*
 * Holds one response whose list carries ListBean entries, each entry a question with ask text,
 * four answer options, a correctAnswer and an explanation plus creation details. Every member is a
 * plain field with a getter and setter and no other logic, so nothing in these classes compares a
 * selected answer with correctAnswer. The list is stored and returned by reference, and reads as
 * null until setList is called.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class WeeklySubject {

    private int code;
    private String msg;
    /**
     * Returned as the same list object setList received, so adding or removing entries through the
     * getter changes this bean.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built without a WeeklySubject; the four options are
     * separate fields rather than a list, so a fifth option would need a new field, getter and
     * setter.
     */
    public static class ListBean {

        private String answerOptionA;
        private String answerOptionB;
        private String answerOptionC;
        private String answerOptionD;
        private String ask;
        /**
         * A String with no link enforced to the four option fields; nothing here checks that it
         * matches one of them.
         */
        private String correctAnswer;
        private int createdBy;
        private String createdName;
        /**
         * createdTime is a long while showTime below is a String, and no code here converts
         * between them or keeps them consistent.
         */
        private long createdTime;
        private int issue;
        private String questionExplain;
        private int questionId;
        /**
         * questionType and issue are plain ints with no range check in their setters.
         */
        private int questionType;
        private String resource;
        private String showTime;
        /**
         * tags holds text and tagsArray an Object; they are set separately and nothing here keeps
         * them in step, and reading tagsArray needs a type check before any cast.
         */
        private String tags;
        private Object tagsArray;

        public String getAnswerOptionA() {
            return answerOptionA;
        }

        public String getAnswerOptionB() {
            return answerOptionB;
        }

        public String getAnswerOptionC() {
            return answerOptionC;
        }

        public String getAnswerOptionD() {
            return answerOptionD;
        }

        public String getAsk() {
            return ask;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public String getCreatedName() {
            return createdName;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getIssue() {
            return issue;
        }

        public String getQuestionExplain() {
            return questionExplain;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getResource() {
            return resource;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getTags() {
            return tags;
        }

        public Object getTagsArray() {
            return tagsArray;
        }

        public void setAnswerOptionA(String answerOptionA) {
            this.answerOptionA = answerOptionA;
        }

        public void setAnswerOptionB(String answerOptionB) {
            this.answerOptionB = answerOptionB;
        }

        public void setAnswerOptionC(String answerOptionC) {
            this.answerOptionC = answerOptionC;
        }

        public void setAnswerOptionD(String answerOptionD) {
            this.answerOptionD = answerOptionD;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public void setCorrectAnswer(String correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedName(String createdName) {
            this.createdName = createdName;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setIssue(int issue) {
            this.issue = issue;
        }

        public void setQuestionExplain(String questionExplain) {
            this.questionExplain = questionExplain;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTagsArray(Object tagsArray) {
            this.tagsArray = tagsArray;
        }
    }
}
