/*
 * Holds a list of quiz questions, each with an id, a type, the question text, a resource string,
 * options A to C and the correct answer.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Quiz questions (api/question/list). questionType: 1 single, 2 multiple, 3 true/false.
 */
public class Subject {

    private int code;
    private String msg;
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

    public static class ListBean {

        private int questionId;
        /**
         * questionType is an int, so a missing type reads as 0, outside the 1 to 3 range listed
         * above.
         */
        private int questionType;
        private String ask;
        private String resource;
        private String answerOptionA;
        private String answerOptionB;
        private String answerOptionC;
        /**
         * There are only three option fields, so a question offers at most A, B and C;
         * correctAnswer is a String and is compared as text.
         */
        private String correctAnswer;

        public int getQuestionId() {
            return questionId;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getAsk() {
            return ask;
        }

        public String getResource() {
            return resource;
        }

        public String getAnswerOptionA() {
            return answerOptionA;
        }

        public String getAnswerOptionB() {
            return answerOptionB;
        }

        public String getAnswerOptionC() {
            return answerOptionC;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }
    }
}
