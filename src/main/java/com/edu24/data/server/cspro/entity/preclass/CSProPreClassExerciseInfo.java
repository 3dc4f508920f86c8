package com.edu24.data.server.cspro.entity.preclass;

import java.util.List;

/**
 * The pre-class exercise of a course: the ids of its questions.
 */
public class CSProPreClassExerciseInfo {
    private List<Long> preClassQuestionIdList;

    public List<Long> getPreClassQuestionIdList() {
        return preClassQuestionIdList;
    }
}
