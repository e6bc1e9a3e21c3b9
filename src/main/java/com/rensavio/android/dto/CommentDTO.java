/*
 * Maps a product's comment response. The average grade comes from avg_comments_grade and is kept
 * as a String, and one page of CommentEntity items comes from the comments key through PageDTO.
 */
package com.rensavio.android.dto;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.entity.CommentEntity;

/**
 * <pre>
 *     desc  :  产品评论数据
 * </pre>
 */

public class CommentDTO {

    @SerializedName(value = "avg_comments_grade")
    private String avgCommentsGrade;

    /**
     * Gson fills this field through the annotation despite the m prefix; the getter and setter
     * drop that prefix.
     */
    @SerializedName(value = "comments")
    private PageDTO<CommentEntity> mCommentsDTO;

    public String getAvgCommentsGrade() {
        return avgCommentsGrade;
    }

    public PageDTO<CommentEntity> getCommentsDTO() {
        return mCommentsDTO;
    }

    public void setAvgCommentsGrade(String avgCommentsGrade) {
        this.avgCommentsGrade = avgCommentsGrade;
    }

    public void setCommentsDTO(PageDTO<CommentEntity> commentsDTO) {
        mCommentsDTO = commentsDTO;
    }

    @Override
    public String toString() {
        return "CommentDTO{" +
                "mCommentsDTO=" + mCommentsDTO +
                ", avgCommentsGrade='" + avgCommentsGrade + '\'' +
                '}';
    }
}
