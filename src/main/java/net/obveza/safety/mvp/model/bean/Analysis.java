/*
 * Holds the parsed reply of a question-list request: a status code and message with a list of
 * entries. Each entry carries the ask text, four answer options, the correct answer, the user's
 * own answer and an explanation, plus creation and tag data. Every member is a plain getter or
 * setter, so any checking or scoring happens outside this class.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Description:智能服务
 */
public class Analysis {

    /**
     * A primitive int, so it reads 0 until set; 0 is also what a freshly built bean reports.
     */
    private int code;
    private String msg;
    /**
     * No initializer, so it stays null until set; iterate only after a null check.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so instances exist independently of the outer bean and can be built one per
     * list element.
     */
    public static class ListBean {

        /**
         * There are exactly four option slots, A to D. Any slot that is not filled stays null, so
         * a question with fewer options shows nulls for the rest.
         */
        private String answerOptionA;
        private String answerOptionB;
        private String answerOptionC;
        private String answerOptionD;
        private String ask;
        /**
         * correctAnswer and myAnswer are both Strings, so checking an answer is a string
         * comparison with equals rather than ==. A missing myAnswer is null, not an empty string.
         */
        private String correctAnswer;
        private int createdBy;
        private String createdName;
        /**
         * A numeric long, while showTime below is a separate String. This class never derives one
         * from the other, so setting one leaves the other unchanged.
         */
        private long createdTime;
        private int issue;
        private String myAnswer;
        private String questionExplain;
        private int questionId;
        private int questionType;
        private String resource;
        private String showTime;
        private String tags;
        /**
         * Typed as Object, so it holds whatever structure the converter builds and must be cast
         * before use. It is independent of the tags String above; setting one does not update the
         * other.
         */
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

        public String getMyAnswer() {
            return myAnswer;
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

        public void setMyAnswer(String myAnswer) {
            this.myAnswer = myAnswer;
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
